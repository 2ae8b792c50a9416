/*
 * Shows a vertically paged list of short videos in a ViewPager2 and plays only the selected page,
 * using one shared VideoView that is moved into that page's holder container. It has two modes.
 * Feed mode, used when no "data" argument is given, pulls pages from the presenter and offers
 * pull-to-refresh and quick match. User mode starts from a JSON list passed in the arguments and
 * loads more of one user's videos. Page selection drives view counting, load-more and playVideo,
 * and presenter callbacks append to or replace the adapter data. The fragment also registers
 * itself with the player as a control component, so progress and play state reach it and feed
 * watch tracking in ShortVideoHelper.
 */
package com.syrabex.applive.ui;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import contract.ShortVideoView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveFragmentShortVideoBinding;
import com.syrabex.applive.databinding.LiveViewQuickMatchBinding;
import com.syrabex.applive.ui.adapter.ShortVideoAdapter;
import com.syrabex.applive.ui.dialog.MatchRechargeDialog;
import com.syrabex.applive.ui.presenter.ShortVideoPresenter;
import com.syrabex.applive.ui.widget.ShortVideoController;
import com.syrabex.applive.utils.ShortVideoHelper;
import com.syrabex.libbase.base.fragment.BasePresenterFragment;
import com.syrabex.libbase.component.dialog.BottomDialog;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libbase.utils.view.ViewUtil;
import com.syrabex.libservice.component.dialog.CallTipDialog;
import com.syrabex.libservice.manager.app.AppManager;
import com.syrabex.libservice.manager.app.MatchEventManager;
import com.syrabex.libservice.manager.app.AppLevelManager;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.manager.call.CallStateManager;
import com.syrabex.libservice.server.api.InfoApiRepo;
import com.syrabex.libservice.server.entity.MainListBean;
import com.syrabex.libservice.server.entity.MatchDetailBean;
import com.syrabex.libservice.server.entity.ShortVideoBean;
import com.syrabex.libservice.server.entity.UserCommonBean;
import com.syrabex.libservice.server.result.PublishVideoPermission;
import com.syrabex.libservice.service.router.ChatRouter;
import com.syrabex.libservice.utils.AccountUtils;
import com.syrabex.libservice.helper.shortVideo.ShortVideoProxy;
import com.syrabex.libservice.helper.shortVideo.ShortVideoRenderFactory;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.dalrivel.rxbus.RxBus;
import com.dalrivel.rxbus.Subscribe;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

import listener.VideoPageListener;

/**
 * Implements the presenter's view listener, the page listener and the player control component
 * interface, so one object receives data, page and playback events.
 */
@Route(path = "/live/home/video")
public class ShortVideoFragment extends BasePresenterFragment<LiveFragmentShortVideoBinding, ShortVideoPresenter>
        implements ShortVideoView.Listener, VideoPageListener, IControlComponent {

    /**
     * Start page index read from the arguments as a string; "-1" means there is no start position,
     * and restoreInitialPosition then does nothing.
     */
    private String position = "-1";

    /**
     * This is the user whose videos are loaded in user mode, and it stays 0 when not passed;
     * playVideo compares it with the logged-in id to decide whether to poll the uploader's state.
     */
    private long otherUserId;

    /**
     * Index of the playing page, and -1 until a page is selected or restored; the follow and
     * user-state callbacks return early while it is -1.
     */
    private int currentIndex = -1;

    /**
     * Videos passed in the "data" argument: null selects feed mode and non-null selects user mode,
     * which is what most branches below test.
     */
    private List<ShortVideoBean> initialVideos;

    /**
     * One player shared by all pages; playVideo detaches it and adds it to the selected holder's
     * container.
     */
    private VideoView videoView;
    private ShortVideoController videoController;
    private ShortVideoHelper helper;
    private ShortVideoAdapter adapter;
    /**
     * Subscription of the periodic user-state poll for the playing video's uploader; it is
     * disposed before each new play and in onDestroy.
     */
    private Disposable traceDisposable;

    /**
     * refreshing makes the next list result replace the data instead of appending to it, and
     * loadingMore blocks repeat load requests until onLoadFinished.
     */
    private boolean refreshing = false;
    private boolean loadingMore = false;

    private RecyclerView recyclerView;

    private MatchDetailBean quickMatchDetail;
    private MatchRechargeDialog matchRechargeDialog;
    /**
     * Set by the permission-refresh bus event and consumed on the next onVisible.
     */
    private boolean needPermissionRefresh ;
    private ShortVideoProxy proxyHelper;

    @Override
    protected int getPageId() {
        // Feed mode and user mode report different page ids.
        return initialVideos == null ? 28 : 13;
    }

    @Override
    protected void initData() {
        super.initData();
        // Sets position, otherUserId and initialVideos, and may set the presenter's page number,
        // before the helper is built with the presenter.
        readArguments();
        helper = new ShortVideoHelper(mContext, getPresenter());
        matchRechargeDialog = new MatchRechargeDialog(mContext);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void loadData() {
        super.loadData();
        // Only feed mode fetches a first page here, since user mode already has its list;
        // loadingMore is set so page selection does not send a second request before
        // onLoadFinished.
        if (initialVideos == null) {
            getPresenter().loadVideoList();
            loadingMore = true;
            if (AccountUtils.canPublishVideo()) {
                getPresenter().loadPublishPermission();
            }
            mBinding.smartRefreshLayout.autoRefresh();
        }
        if (AccountUtils.canQuickMatch()) {
            if (initialVideos == null) {
                getPresenter().loadQuickMatchDetail();
            }
        }

        // Trace upload ticks, bound to the destroy event so they stop with the fragment.
        RxUtil.countUp(AppManager.get().getConfig().getShortVideoTraceTimeInterval())
                .compose(bindUntilEventDestroy())
                .subscribe(this::onTraceTick);
    }

    @Override
    public void onQuickMatchDetail(MatchDetailBean matchDetailBean) {
        // Keeps the detail for onQuickMatchClick and the recharge dialog, and shows the
        // quick-match entry.
        matchRechargeDialog.setDialogData(matchDetailBean);
        this.quickMatchDetail = matchDetailBean;
        mBinding.quickMatchView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFollowSuccess() {
        // No page is selected yet, so there is no item to mark.
        if (currentIndex == -1) {
            return;
        }
        adapter.getData().get(currentIndex).setFollow(true);
        // Partial update with the follow payload instead of a full rebind of the page.
        adapter.notifyItemChanged(currentIndex, adapter.getFollowPayload());
    }

    @Override
    public void onUserStateLoaded(MainListBean userState) {
        if (currentIndex == -1) {
            return;
        }
        // Copies state and call price into the current item; onItemChildClick later reads that
        // price for its coin check.
        adapter.getData().get(currentIndex).setUserState(userState.getState());
        adapter.getData().get(currentIndex).getUserBasic().setCallVideoPrice(userState.getCallVideoPrice());
        adapter.notifyItemChanged(currentIndex, adapter.getUserStatePayload());
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initView() {
        // The quick-match entry is clickable only in feed mode.
        if (AccountUtils.canQuickMatch()) {
            if (initialVideos == null) {
                ((LiveViewQuickMatchBinding) mBinding.quickMatchView.getBinding()).layoutContent
                        .setOnClickListener(this::onQuickMatchClick);
            }
        }

        // A non-empty passed-in list disables pull-to-refresh; otherwise an accent-colored header
        // is installed and refresh goes to onRefresh.
        if (initialVideos != null && initialVideos.size() > 0) {
            mBinding.smartRefreshLayout.setEnableRefresh(false);
        } else {
            MaterialHeader header = new MaterialHeader(mContext);
            header.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorAccent), ContextCompat.getColor(mContext, R.color.colorAccent));
            mBinding.smartRefreshLayout.setRefreshHeader(header);
            mBinding.smartRefreshLayout.setEnableOverScrollBounce(false);
            mBinding.smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        }

        proxyHelper = ShortVideoProxy.get(mContext);
        // The player loops and uses the custom controller and render factory, but it has no URL
        // until playVideo attaches it to a page.
        videoView = new VideoView(mContext);
        videoView.setLooping(true);
        videoController = new ShortVideoController(mContext);
        videoView.setVideoController(videoController);
        videoView.start();
        videoView.setRenderViewFactory(ShortVideoRenderFactory.create());
        adapter = new ShortVideoAdapter(mContext);
        // The adapter is in user mode exactly when a non-empty list was passed in.
        adapter.setUserMode(initialVideos != null && initialVideos.size() != 0);
        mBinding.videoViewPager.setAdapter(adapter);
        mBinding.videoViewPager.setOffscreenPageLimit(4);
        mBinding.videoViewPager.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        mBinding.videoViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // These hold the page where the current drag began and whether the scroll heads to a
            // lower index; both are passed to the preloader with currentIndex.
            private int dragStartPosition;
            private boolean scrollBackward;
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    dragStartPosition = mBinding.videoViewPager.getCurrentItem();
                }
                // Preloading resumes only when scrolling is idle, and it is paused while dragging
                // or settling.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    proxyHelper.resumePreload(currentIndex, scrollBackward);
                } else {
                    proxyHelper.pausePreload(currentIndex, scrollBackward);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // position is the leftmost visible page. For example, dragging back from page 5
                // reports 4, so scrollBackward becomes true, while dragging forward keeps
                // reporting 5 until page 6 is reached, which sets it to false.
                if (position == dragStartPosition) {
                    return;
                }
                scrollBackward = position < dragStartPosition;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Skips selection before data exists and while the RecyclerView is computing
                // layout, when item notifications are not allowed.
                if (adapter == null || adapter.getData().size() == 0 || recyclerView == null || recyclerView.isComputingLayout()) {
                    return;
                }
                // Every selection, even of the current page, marks the item selected, counts a
                // view and sends the play payload; only a new index goes on to load-more and
                // playback.
                adapter.notifyItemChanged(position, adapter.getSelectedPayload());
                ShortVideoBean videoBean = adapter.getData().get(position);
                if (videoBean != null) {
                    getPresenter().addViewCount(videoBean.getId());
                    adapter.notifyItemChanged(position, adapter.getPlayPayload());
                }
                if (position == currentIndex) {
                    return;
                }
                // currentIndex changes before loadMoreIfNeeded so the threshold uses the new page,
                // and tracking stops until state 3 calls startWatch for the new video.
                currentIndex = position;
                helper.setTracking(false);
                loadMoreIfNeeded();
                playVideo(position);
            }
        });

        // The first child of the ViewPager2 is its internal RecyclerView; change and add
        // animations are zeroed so payload updates and inserts do not animate.
        recyclerView = (RecyclerView) mBinding.videoViewPager.getChildAt(0);
        if (recyclerView != null && recyclerView.getItemAnimator() != null) {
            recyclerView.getItemAnimator().setChangeDuration(0);
            recyclerView.getItemAnimator().setAddDuration(0);
        }
        // Runs after the adapter exists, because it adds the passed-in list to it.
        restoreInitialPosition();
    }

    @SuppressLint("CheckResult")
    private void checkPublishPermission() {
        // Fetched straight from the API rather than the presenter, and bound to the lifecycle.
        InfoApiRepo.get().publishVideoPermission()
                .compose(bindToLifecycle())
                .subscribe(this::onPublishPermission);
    }

    private void onPublishPermission(PublishVideoPermission permission) throws Exception {
        // Pauses playback when helper.checkPermission returns true for the result.
        if (helper.checkPermission(permission)) {
            pauseVideo();
        }
    }

    @Override
    protected void initListener() {
        // Depends on initView having created the adapter.
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    @Override
    public void onTraceReported() {
        helper.clearTrace();
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Player state 2 restarts the player if it is not playing, and state 3 starts watch
        // tracking for the current item's id.
        switch (playState) {
            case 2:
                if (!videoView.isPlaying()) {
                    videoView.start();
                }
                break;
            case 3:
                helper.startWatch(adapter.getData().get(currentIndex).getId());
                break;
        }
    }

    @Override
    public void requestRefresh() {
        // Ignored until the view is created, because mBinding is used.
        if (!isCreated()) {
            return;
        }
        mBinding.smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onVideoListLoaded(List<ShortVideoBean> videos) {
        // A pending refresh replaces the whole list; otherwise the new page is appended after the
        // existing items.
        if (handleRefreshResult(videos)) {
            return;
        }
        int startPosition = adapter.getData().size();
        adapter.getData().addAll(videos);
        adapter.notifyItemRangeChanged(startPosition, adapter.getData().size());
    }

    @Override
    public void onUserVideoListLoaded(List<ShortVideoBean> videos) {
        // In user mode each page is appended both to initialVideos and to the adapter's list.
        initialVideos.addAll(videos);
        adapter.getData().addAll(videos);
        adapter.notifyItemRangeChanged(initialVideos.size(), adapter.getData().size());
    }

    @Override
    public void onLoadFinished() {
        // Releases the load lock set by loadData or loadMoreIfNeeded, and closes the refresh
        // header if it is showing.
        loadingMore = false;
        if (mBinding.smartRefreshLayout.isRefreshing()) {
            mBinding.smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onPublishPermissionLoaded(PublishVideoPermission data) {
        // The publish entry appears only when both power status and live auth equal 1.
        if (data.getPowerStatus() == 1
                && data.getLiveAuth() == 1) {
            helper.showPublishVideo();
        }
    }

    /**
     * Sticky subscription, so an avatar list posted before registration is still delivered.
     */
    @Subscribe(sticky = true, tag = "tagQuickAvatar")
    public void onQuickAvatarUpdate(ArrayList<String> avatarList) {
        mBinding.quickMatchView.setData(avatarList);
    }

    @Subscribe(tag = "tagRefreshPermission")
    public void onPermissionRefresh(String s) {
        // Only sets the flag; the reload itself waits for onVisible.
        needPermissionRefresh = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pending trace data is uploaded on every resume.
        helper.uploadTrace();
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseVideo();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        if (videoView != null) {
            // Resumes the shared player, resets the quick-match view and runs one pending
            // permission reload.
            videoView.resume();
        }
        mBinding.quickMatchView.reset();
        if (needPermissionRefresh) {
            needPermissionRefresh=false;
            getPresenter().loadPublishPermission();
        }

    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        pauseVideo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the user-state poll and releases the player; the trace timer ends through its
        // destroy binding.
        if (traceDisposable != null && !traceDisposable.isDisposed()) {
            traceDisposable.dispose();
            traceDisposable = null;
        }
        if (videoView != null) {
            videoView.release();
        }
    }

    public void dispatchTouchEvent(MotionEvent ev) {
        // This is not a Fragment callback: its caller hands touch events to the helper together
        // with the current index and the item count.
        helper.handleTouch(ev, currentIndex, adapter.getData().size());
    }

    @Subscribe(tag = "tagPaySuccessOfGoogle")
    public void onPaySuccess(Integer type) {
        // After a payment, feed mode reloads the quick-match detail.
        if (AccountUtils.canQuickMatch()) {
            if (initialVideos == null) {
                getPresenter().loadQuickMatchDetail();
            }
        }
    }

    private void playVideo(int index) {
        // Nothing plays while hidden, but onPageSelected has still updated currentIndex.
        if (!isFragmentVisible()) {
            return;
        }
        // Stops polling the previous uploader before switching videos.
        if (traceDisposable != null && !traceDisposable.isDisposed()) {
            traceDisposable.dispose();
            traceDisposable = null;
        }

        // Looks for the attached holder, read from each child's tag, whose video position equals
        // index; if none is attached, nothing plays.
        int count = recyclerView.getChildCount();
        ShortVideoAdapter.ViewHolder vh;
        for (int i = 0; i < count; i++) {
            View view = recyclerView.getChildAt(i);
            vh = (ShortVideoAdapter.ViewHolder) view.getTag();
            if (vh.getVideoPosition() == index) {
                // The player is released and removed from its old parent before being added at
                // index 0, so it is drawn beneath the page's other children.
                videoView.release();
                ViewUtil.removeViewFormParent(videoView);
                ShortVideoBean videoBean = adapter.getData().get(index);
                String url = proxyHelper.getPlayUrl(videoBean.getVideoUrl());
                videoView.setUrl(url);
                // Both this fragment and the holder's component receive the player's progress and
                // state callbacks.
                videoController.addControlComponent(this, true);
                videoController.addControlComponent(vh.getControlComponent(), true);
                vh.getContainer().addView(videoView, 0);
                videoView.start();
                currentIndex = index;
                // The uploader is polled unless otherUserId equals the logged-in user's id.
                if (otherUserId != AccountUtils.getUserId()) {
                    startUserStateTrace(videoBean.getUserBasic().getUserId());
                }
                break;
            }
        }
    }

    private void pauseVideo() {
        if (videoView != null) {
            videoView.pause();
        }
    }

    private void loadMoreIfNeeded() {
        // In feed mode with more than 3 items, a page is requested once currentIndex reaches total
        // - 2; with 10 items that is index 8. With 3 or fewer items, any selection requests one.
        // User mode uses only the total - 2 rule.
        if (loadingMore) {
            return;
        }
        int total = adapter.getData().size();
        if (initialVideos != null) {
            if (currentIndex >= total - 2) {
                getPresenter().loadUserVideoList(otherUserId);
                loadingMore = true;
            }
            return;
        }
        if (total > 3 && currentIndex >= total - 2) {
            getPresenter().loadVideoList();
            loadingMore = true;
        }
        if (total <= 3) {
            getPresenter().loadVideoList();
            loadingMore = true;
        }
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // Each argument replaces its default only when it is present and non-empty or non-zero.
        if (!TextUtils.isEmpty(bundle.getString("position"))) {
            position = bundle.getString("position");
        }
        if (bundle.getLong("otherUserId") != 0) {
            otherUserId = bundle.getLong("otherUserId");
        }
        if (bundle.getInt("pageNumber") != 0) {
            int pageNumber = bundle.getInt("pageNumber");
            getPresenter().setPageNumber(pageNumber);
        }
        if (!TextUtils.isEmpty(bundle.getString("data"))) {
            // A non-empty data string switches the fragment to user mode.
            initialVideos = GsonUtil.fromJsonArray(bundle.getString("data"), ShortVideoBean.class);
        }
    }

    private void onTraceTick(Long v) throws Exception {
        // Ticks are skipped while the fragment is hidden.
        if (!isFragmentVisible()) {
            return;
        }
        helper.uploadTrace();
    }

    /**
     * 删除视频
     */
    private void deleteCurrentVideo(DialogInterface dialog, int which) {
        // Deletes the item at currentIndex by id through the presenter, and closes the dialog
        // without waiting for the result.
        ShortVideoBean videoBean = adapter.getData().get(currentIndex);
        getPresenter().deleteVideo(videoBean.getId());
        dialog.dismiss();
    }

    /**
     * Does nothing, so tapping the dialog title leaves the dialog open.
     */
    private static void ignoreDialogClick(DialogInterface dialog, int which) {
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The user on the clicked page; every branch below acts on this user.
        UserCommonBean userBasic = this.adapter.getData().get(position).getUserBasic();
        int id = view.getId();
        if (id == R.id.imgFreeCall || id == R.id.imgCall) {
            // The call is blocked only when coins are below getCallCost of the video price and
            // that price is above 0; a price of 0 never blocks the call.
            int needVideoCost = AppLevelManager.getCallCost(userBasic.getCallVideoPrice());
            int otherVideoCost = this.adapter.getData().get(position).getUserBasic().getCallVideoPrice();
            // 余额不足提示
            if (AccountUtils.getCoin() < needVideoCost && otherVideoCost > 0) {
                showInsufficientDialog();
                return;
            }
            CallManager.get().startVideoCall(mContext, userBasic.getUserId());
        } else if (id == R.id.imgFollow) {
            getPresenter().follow(userBasic.getUserId());
        } else if (id == R.id.imgSendMessage) {
            ChatRouter.toChat(userBasic.getUserId());
        } else if (id == R.id.imgAvatar) {
            ChatRouter.toUserProfile(userBasic.getUserId());
        } else if (id == R.id.imgClose) {
            // Bus event that asks a listener to end video playback.
            RxBus.get().post("", "tagPlayVideoFinish");
        } else if (id == R.id.layoutPublishVideo) {
            // No publish permission check while AppManager reports busy.
            if (AppManager.get().isBusy()) {
                return;
            }
            checkPublishPermission();
        } else if (id == R.id.imgMoreMenu) {
            // In this confirmation sheet, the title does nothing, confirm deletes the current
            // video and cancel only dismisses.
            BottomDialog.Builder.create(mContext)
                    .addTitile(getString(R.string.video_deleted_permanently),
                            ShortVideoFragment::ignoreDialogClick)
                    .addButton(getString(R.string.confirm_delete), this::deleteCurrentVideo)
                    .addButton(getString(R.string.cancel), ShortVideoFragment::dismissDialog)
                    .build()
                    .show();
        }
    }

    private void onQuickMatchClick(View view) {
        if (quickMatchDetail == null) {
            return;
        }
        // Types 0 and 1 block only when coins are under 2000 and there are no match cards and no
        // free calls; with 1500 coins and 1 card, the match still starts. Type 2 shows the
        // recharge dialog.
        if (quickMatchDetail.getQuickMatchDialogType() == 0
                || quickMatchDetail.getQuickMatchDialogType() == 1) {
            long coin = AccountUtils.getCoin();
            int cardNum = quickMatchDetail.getMatchCardNum();
            int freeCall = AccountUtils.getUser().getTodayFreeCallCount();
            // 余额不足提示
            if (coin < 2000 && cardNum == 0 && freeCall == 0) {
                showInsufficientDialog();
            } else {
                // Call state is reset before match event 50001 is posted.
                CallStateManager.get().reset();
                MatchEventManager.get().post(50001);
            }
        } else if (quickMatchDetail.getQuickMatchDialogType() == 2) {
            matchRechargeDialog.setDialogTitle(mContext.getResources().getString(R.string.live_insufficient_match_opportunities));
            matchRechargeDialog.show();
        }
    }

    private void onRefresh(RefreshLayout layout) {
        // Marks the refresh so the next list result replaces the data, and jumps to the first
        // page.
        refreshing = true;
        recyclerView.scrollToPosition(0);
        getPresenter().refreshVideoList();
    }

    @SuppressLint("CheckResult")
    private void startUserStateTrace(long userId) {
        // Polls the given user's state on each countUp(5) tick; it is not lifecycle-bound, so
        // traceDisposable is disposed in playVideo and onDestroy.
        traceDisposable = RxUtil.countUp(5)
                .subscribe(v -> requestUserState(userId, v));
    }

    private void requestUserState(long userId, Long v) throws Exception {
        if (!isFragmentVisible()) {
            return;
        }
        getPresenter().loadUserState(userId);
    }

    private void resumeIfNotPlaying(Long v) throws Exception {
        // Plays page 0 if nothing is playing once the refresh delay ends.
        if (!videoView.isPlaying()) {
            playVideo(0);
        }
    }

    private void refreshCurrentItem(int currentIndex, Long v) throws Exception {
        // When called from restoreInitialPosition, the field and the parameter both hold the
        // restored index.
        playVideo(this.currentIndex);
        adapter.notifyItemChanged(currentIndex, adapter.getPlayPayload());
    }

    @SuppressLint("CheckResult")
    private boolean handleRefreshResult(List<ShortVideoBean> videos) {
        // A refresh releases the player, clears the proxy, removes all items, inserts the new list
        // and plays page 0 after waitMain(500) if nothing is playing. It returns true so the new
        // list is not appended again.
        if (refreshing) {
            refreshing = false;
            videoView.release();
            ShortVideoProxy shortVideoProxy = ShortVideoProxy.get(mContext);
            shortVideoProxy.clear();
            int oldCount = adapter.getData().size();
            adapter.getData().clear();
            adapter.notifyItemRangeRemoved(0, oldCount);
            adapter.getData().addAll(videos);
            adapter.notifyItemRangeInserted(0, adapter.getData().size());
            RxUtil.waitMain(500).subscribe(this::resumeIfNotPlaying);
            return true;
        }
        return false;
    }

    @SuppressLint("CheckResult")
    private void restoreInitialPosition() {
        // An empty or "-1" position means there is no start page. Otherwise the passed list is
        // loaded, the pager jumps there without animation and the item is played after
        // waitMain(100).
        if (TextUtils.isEmpty(position)) {
            return;
        }
        int index = Integer.parseInt(position);
        if (index == -1) {
            return;
        }
        currentIndex = index;
        adapter.getData().addAll(initialVideos);
        adapter.notifyItemRangeChanged(0, initialVideos.size());
        mBinding.videoViewPager.setCurrentItem(index, false);
        RxUtil.waitMain(100).subscribe(v -> refreshCurrentItem(index, v));
    }

    private void showInsufficientDialog() {
        CallTipDialog tipDialog = new CallTipDialog(mContext);
        // The tip dialog's page id depends on the mode, and tip type 1 is used in both modes.
        if (initialVideos == null) {
            tipDialog.setPageId(28);
        } else {
            tipDialog.setPageId(29);
        }
        tipDialog.setTipType(1);
        tipDialog.show();
    }

    @Override
    public void setProgress(int duration, int position) {
        // Progress goes to the helper, and a player still running while the fragment is hidden is
        // paused here.
        helper.updateProgress(duration, position);
        if (videoView.isPlaying() && !isFragmentVisible()) {
            pauseVideo();
        }
    }

    /**
     * This and the callbacks below need no handling, since play state arrives through
     * onPlayStateChanged.
     */
    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {

    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }
}
