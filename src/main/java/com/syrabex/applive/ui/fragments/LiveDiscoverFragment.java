/*
 * Shows a vertical, page-snapping list of discover entries loaded through the presenter, with a
 * muted preview clip for the entry that settles fully in view, and lets the user call, open a room
 * or open a profile from each entry. The scroll listener ties the pieces together: on each idle
 * state it flushes exposure tracking, may request the next batch, and starts the preview. The
 * presenter answers through iViewDiscoverSuccess and iViewRequestUserStateListSuccess, which edit
 * the adapter data in place. Methods annotated with @Subscribe hide the preview, toggle a
 * cancelled-call hint, or suppress one auto refresh. The appear and disappear callbacks refresh
 * the list, show a one-time guide, and start or cancel a fake-call job.
 */
package com.syrabex.applive.ui.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.refresh.AutoRefreshable;

import app.scroll.RecycleStateListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.syrabex.applive.R;
import com.syrabex.applive.business.fakecall.FakeCallUtil;
import com.syrabex.applive.databinding.LiveFragmentDiscoverBinding;
import com.syrabex.applive.server.entiey.LiveListMarkBean;
import com.syrabex.applive.ui.adapter.LiveDiscoverAdapter;
import com.syrabex.applive.ui.dialog.LiveDiscoverMaleGuideDialog;
import com.syrabex.applive.ui.presenter.DiscoverPresenter;
import com.syrabex.libbase.base.fragment.BasePresenterFragment;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.component.recycler.helper.RecyclerDataHelper;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.manager.app.TrackingManager;
import com.syrabex.libservice.manager.call.SpeedCallManager;
import com.syrabex.libservice.manager.call.LiveRoomNavigator;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.server.entity.DiscoverBean;
import com.syrabex.libservice.server.entity.UserCommonBean;
import com.syrabex.libservice.server.result.UserCallPriceStateBean;
import com.syrabex.libservice.utils.UserUtil;
import com.syrabex.libservice.utils.CallFlowTracker;
import com.syrabex.modernize.api.interfaces.CallingCardService;
import com.symeto.tracker.HcTracker;
import com.symeto.tracker.bean.TrackExtBean;
import com.symeto.tracker.utils.TrackUtils;
import com.dalrivel.rxbus.RxBus;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import app.listdata.StateListenerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Job;

import app.presenter.DiscoverContract;

/**
 * 直播 --- 发现
 */
@Route(path = "/live/discover")
public class LiveDiscoverFragment extends BasePresenterFragment<LiveFragmentDiscoverBinding, DiscoverPresenter> implements DiscoverContract.View2, AutoRefreshable {

    /**
     * Created in findView and handed to mRecyclerDataHelper, so this field and the helper's
     * adapter are the same object.
     */
    private LiveDiscoverAdapter mLiveDiscoverAdapter;
    /**
     * Built in findView, muted in initView and released in onDestroy.
     */
    private ExoPlayer mExoPlayer;
    /**
     * Cleared by onUserHomeBack when fromType is 1. The next onFragmentAppear then skips one
     * refresh and sets it back to true.
     */
    private boolean isAutoRefresh = true;
    /**
     * Set to false by the first onDataLoaded callback. Until then, onFragmentAppear does not show
     * the guide dialog.
     */
    private boolean isEmpty = true;
    private View callingCardFloatView;

    @Override
    protected int getCallSource() {
        return 2;
    }

    /**
     * Used as the page name for the exposure events in markShowUserData and for
     * CallFlowTracker.launchBtnPage.
     */
    @Override
    public String getTrackName() {
        return "DiscoverListPage";
    }

    @Override
    public String getTrackTabName() {
        return "tab_discover";
    }


    /**
     * Shows the guide dialog only while the stored flag is false, and stores true before showing
     * it, so the guide appears at most once per stored flag. The dialog stays in showingDialogList
     * while it is visible.
     */
    private void Guide(){
        if (!KVUtil.get("tagGuideMaleCall",false) ){
            KVUtil.put("tagGuideMaleCall", true);
            LiveDiscoverMaleGuideDialog dialog = new LiveDiscoverMaleGuideDialog(mContext);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    showingDialogList.remove(dialog);
                }
            });
            showingDialogList.add(dialog);
            dialog.show();

        }
    }
    /**
     * Works in two phases. First it emits a tracking event for every entry recorded at the
     * previous idle state, with all events sharing one key built from the user id and the current
     * time. Then it records the entry that is now fully visible. For example, settling on item 3
     * stores it; scrolling on to item 4 emits item 3, including any click or call flags set in the
     * meantime, and stores item 4.
     */
    private void markShowUserData() {
        if (!showDataList.isEmpty()) {
            long currentTimeMillis = System.currentTimeMillis();
            String key = UserUtil.getUserId2() + "-" + currentTimeMillis;
            for (DiscoverBean list : showDataList) {
                LiveListMarkBean liveListMarkBean = new LiveListMarkBean(UserUtil.getUserId2(), list.getUserId(), 1, 0, list.getRating(), list.getState(), currentTimeMillis, list.isClickUser(), list.isCallUser(), key);
                HcTracker.get()
                        .track(getTrackName(), "list_show_user_data", "", 0L, GsonUtil.toJson(liveListMarkBean));
            }
            showDataList.clear();
        }
        // If no entry is completely visible, the position is -1 and nothing is recorded for the
        // next flush.
        RecyclerView.LayoutManager layoutManager = mBinding.recyclerLoadRefreshView.getRecyclerView().getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            if (firstVisibleItemPosition >= 0 && firstVisibleItemPosition < mLiveDiscoverAdapter.getData().size()) {
                DiscoverBean discoverBean = mLiveDiscoverAdapter.getData().get(firstVisibleItemPosition);
                showDataList.add(discoverBean);
            }
        }
    }

    private MyLinearLayoutManager myLinearLayoutManager;
    /**
     * True while the scroll state is not idle. While it is true, iViewRequestUserStateListSuccess
     * discards incoming results.
     */
    private boolean isScrolling;

    /**
     * Collects the user ids from the first through the last visible position, inclusive, and asks
     * the presenter for their states. For example, first 2 and last 3 yields the ids of items 2
     * and 3. It returns early when the data is empty or either position falls outside the data.
     */
    private void refreshUserState() {
        List<DiscoverBean> data = mRecyclerDataHelper.getAdapter().getData();
        if (data.isEmpty()) {
            return;
        }
        int firstVisibleItemPosition = myLinearLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = myLinearLayoutManager.findLastVisibleItemPosition();
        if (firstVisibleItemPosition < 0 || lastVisibleItemPosition > data.size() - 1) {
            return;
        }
        List<Long> userIdList = new ArrayList<>();
        for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition + 1; i++) {
            DiscoverBean discoverBean = data.get(i);
            userIdList.add(discoverBean.getUserId());
        }
        if (!userIdList.isEmpty()) {
            getPresenter().loadUserStates(userIdList);
        }
    }

    /**
     * 预览视频
     */
    private void setPlayData(DiscoverBean discoverBean) {
        // A missing entry or an empty URL only hides the preview container. The rest of the code
        // passes null to hide the preview while scrolling.
        if (discoverBean == null || TextUtils.isEmpty(discoverBean.getPlayUrl())) {
            mBinding.holderLayout.setVisibility(View.GONE);
            return;
        }

        if (mBinding.holderLayout.getVisibility() == View.GONE) {
            mBinding.holderLayout.setVisibility(View.VISIBLE);
        }
        // Replaces any queued clip with this entry's URL and starts playback. The player listener
        // in initView hides the container during buffering and shows it once playback is ready.
        mExoPlayer.clearMediaItems();
        MediaItem mediaItem = MediaItem.fromUri(discoverBean.getPlayUrl());
        mExoPlayer.setMediaItem(mediaItem);
        mExoPlayer.prepare();
        mExoPlayer.play();

    }

    /**
     * Holds the entries recorded by markShowUserData until the next idle scroll flushes them.
     */
    private ArrayList<DiscoverBean> showDataList = new ArrayList<DiscoverBean>();

    /**
     * The adapter and player must exist before initView and initListener run, because both methods
     * use them.
     */
    @Override
    protected void findView() {
        super.findView();
        mLiveDiscoverAdapter = new LiveDiscoverAdapter(mContext);

        mExoPlayer = new ExoPlayer.Builder(mContext).build();
        //关联 PlayerView
        mBinding.playerView.setPlayer(mExoPlayer);
    }

    /**
     * Removes every entry except the current last one, appends the new batch and jumps to position
     * 0. For example, 5 entries and a batch of 10 leave 11 entries, with the old last entry at the
     * top. The next page is requested while that last entry is on screen, so it stays in view.
     * With 0 or 1 entries, nothing is removed.
     */
    @Override
    public void iViewDiscoverSuccess(List<DiscoverBean> discoverBeanList) {
        int size = mLiveDiscoverAdapter.getData().size();
        if (size > 1) {
            mLiveDiscoverAdapter.getData().subList(0, size - 1).clear();
        }
        mLiveDiscoverAdapter.getData().addAll(discoverBeanList);
        mLiveDiscoverAdapter.notifyDataSetChanged();
        mBinding.recyclerLoadRefreshView.getRecyclerView().scrollToPosition(0);
    }

    @Override
    public void iViewFakeCalled(UserCommonBean userCommonBean) {
        ARouter.getInstance().build("/live/callFake").withSerializable("userCommonBean", userCommonBean).withInt("type", 1) .navigation();

    }

    @Override
    protected void initListener() {
        //点击遮罩层进入房间
        mBinding.discoverMaskView.setOnClickListener(v -> {

            // The mask opens the room of the first visible entry and ignores a position outside
            // the data.
            int firstVisibleItemPosition = myLinearLayoutManager.findFirstVisibleItemPosition();
            List<DiscoverBean> data = mLiveDiscoverAdapter.getData();
            if (firstVisibleItemPosition < 0 || firstVisibleItemPosition >= data.size()) {
                return;
            }
            DiscoverBean discoverBean = data.get(firstVisibleItemPosition);
            LiveRoomNavigator.joinCallRoom(discoverBean.getUserId());
        });

        mLiveDiscoverAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            // Rejects positions outside the data before indexing into it.
            if (position < 0 || position > mLiveDiscoverAdapter.getData().size() - 1) {
                return;
            }
            DiscoverBean discoverBean = mLiveDiscoverAdapter.getData().get(position);
            if (discoverBean == null) {
                return;
            }
            //打电话
            if (id == R.id.imgCall) {
                HcTracker.get().track("vidio_button","videocall_button_click","click",-1L,TrackUtils.getTrackExtJsonStr(new TrackExtBean("type",0L)));

                HcTracker.get()
                        .trackFinalClick(this, "call_user");
                TrackingManager.getInstance().trackEvent(10001);
                CallFlowTracker.launchBtnPage = getTrackName();
                CallManager.getInstance().startVoiceCall(mContext, discoverBean.getUserId());

                // This fragment's onBusCloseVideo handles this tag by hiding the preview before
                // the call screen opens.
                RxBus.get().post("", "tabDiscoverCloseVideo");

                // The flag is stored on the same object that showDataList may hold, so the next
                // exposure flush reports it.
                discoverBean.setCallUser(true);
            }
            //点击 Item
            else if (id == R.id.layoutItem) {
                HcTracker.get()
                        .trackFinalClick(this, "item_user");
                LiveRoomNavigator.joinCallRoom(discoverBean.getUserId());

                discoverBean.setClickUser(true);
            } else if (id == R.id.tvName) {
                ARouter.getInstance().build("/user/home").withLong("userId", discoverBean.getUserId()).navigation();
                discoverBean.setClickUser(true);

            }
        });

        mBinding.imgCallMatch.setOnClickListener(this::onViewClick);


        // Any non-idle state hides the preview. The idle state then flushes exposures, may load
        // more data, and previews the entry that is fully in view.
        mBinding.recyclerLoadRefreshView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                // 提取滑动操作的状态判断，只在滑动结束后执行一次
                if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.getLayoutManager() instanceof MyLinearLayoutManager) {
                    int firstCompletelyVisibleItemPosition = ((MyLinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                    markShowUserData();
                    // The next page is requested only when the fully visible entry is the last one
                    // and the list is long enough: more than 4 entries for recharged users, more
                    // than 0 for others. For example, a recharged user resting on index 4 of 5
                    // entries triggers a load, while one resting on index 3 of 4 entries does not.
                    if (mLiveDiscoverAdapter.getData().size() > (UserUtil.getCurrentUser().isRecharged() ? 4 : 0) && firstCompletelyVisibleItemPosition == mLiveDiscoverAdapter.getData().size() - 1) {
                        getPresenter().loadDiscover(); // 加载下一页数据
                    }
                    // The position is -1 when no entry is completely visible, and that case hides
                    // the preview.
                    if (firstCompletelyVisibleItemPosition >= 0 && firstCompletelyVisibleItemPosition <= mLiveDiscoverAdapter.getData().size() - 1) {
                        DiscoverBean discoverBean = mLiveDiscoverAdapter.getData().get(firstCompletelyVisibleItemPosition);
                        setPlayData(discoverBean);
                    } else {
                        mBinding.holderLayout.setVisibility(View.GONE);
                    }
                } else {
                    setPlayData(null);
                }
            }
        });

        mBinding.recyclerLoadRefreshView.setRecycleStateListener(new RecycleStateListener() {
            @Override
            public void finishRefresh() {
                // setRefresh scrolls to the top before reloading, so after a refresh the entry at
                // index 0 is the one on screen.
                if (!mLiveDiscoverAdapter.getData().isEmpty()) {
                    setPlayData(mLiveDiscoverAdapter.getData().get(0));
                } else {
                    mBinding.holderLayout.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Resolved through ARouter when the fragment is created. It can be null, so every use below
     * checks it first.
     */
    private CallingCardService callingCardService = (CallingCardService) ARouter.getInstance().build("/app/user/callingCardService").navigation();


    @Override
    protected void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.tvTitle);

        mBinding.holderLayout.setRadius(SizeUtils.dp2px(8));

        //设置静音
        mExoPlayer.setVolume(0);
        //设置状态监听
        mExoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // Only the buffering and ready states change visibility; the other states leave
                // the container as it is.
                switch (playbackState) {
                    case Player.STATE_BUFFERING:
                        mBinding.holderLayout.setVisibility(View.GONE);
                        break;
                    case Player.STATE_READY:
                        //待机
                        mBinding.holderLayout.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        myLinearLayoutManager = new MyLinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        // The PagerSnapHelper makes scrolls settle on one entry at a time, which the idle handling
        // above relies on. The presenter is registered as the list data listener that performs the
        // loads.
        mRecyclerDataHelper = new RecyclerDataHelper.Builder<DiscoverBean>()
                .bindView(mBinding.recyclerLoadRefreshView)
                .setLayoutManager2(myLinearLayoutManager)
                .setAdapter2(mLiveDiscoverAdapter)
                .setListDataListener(getPresenter())
                .setEmptyText(getString(R.string.data_empty))
                .setEmptyImage(R.drawable.live_empty_discover)
                .setSnapHelper(new PagerSnapHelper())
                .setLoadCallback(new StateListenerAdapter() {
                    @Override
                    public void onDataLoaded() {
                        super.onDataLoaded();
                        isEmpty = false;
                    }

                    @Override
                    public void onErrorHandled(Throwable e) {
                        super.onErrorHandled(e);
                    }
                })
                .build();
        // Starts the first load as soon as the list is wired up.
        mRecyclerDataHelper.reloadData();

        if (callingCardService != null) {
            // Anchors the calling-card view to the bottom-end corner of the root layout, using
            // dimension-resource margins.
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.setMargins(0, 0, mContext.getResources().getDimensionPixelSize(R.dimen.dp_11), mContext.getResources().getDimensionPixelSize(R.dimen.dp_210));
            callingCardFloatView = callingCardService.showCallingCardFloatView(mBinding.getRoot(), layoutParams);
        }
    }

    /**
     * Updates state and video price only for visible entries present in the map, using 0 when
     * either value is null. It then redraws just that range; for example, positions 2 to 3 give
     * notifyItemRangeChanged(2, 2).
     */
    @Override
    public void iViewRequestUserStateListSuccess(Map<Long, UserCallPriceStateBean> userCallPriceStateBeanMap) {
        List<DiscoverBean> data = mRecyclerDataHelper.getAdapter().getData();
        // Results that arrive mid-scroll are dropped, because the visible range they were
        // requested for may have changed.
        if (data.isEmpty() || isScrolling) {
            return;
        }
        int firstVisibleItemPosition = myLinearLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = myLinearLayoutManager.findLastVisibleItemPosition();
        if (firstVisibleItemPosition < 0 || lastVisibleItemPosition > mLiveDiscoverAdapter.getItemCount() - 1) {
            return;
        }
        for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
            DiscoverBean discoverBean = data.get(i);
            UserCallPriceStateBean userCallPriceStateBean = userCallPriceStateBeanMap.get(discoverBean.getUserId());
            if (userCallPriceStateBean == null) {
                continue;
            }
            int fetchState = userCallPriceStateBean.getState() != null ? userCallPriceStateBean.getState() : 0;
            discoverBean.setState(fetchState);
            discoverBean.setCallVideoPrice(userCallPriceStateBean.getCallVideoPrice() != null ? userCallPriceStateBean.getCallVideoPrice() : 0);
        }
        mRecyclerDataHelper.getAdapter().notifyItemRangeChanged(firstVisibleItemPosition, lastVisibleItemPosition - firstVisibleItemPosition + 1);
    }

    @Override
    public void onAutoRefresh() {
        // Skips the refresh while the fragment is not created or while the cancelled-call hint is
        // visible.
        if (!isCreated()) {
            return;
        }
        if (mBinding.llDismissCall.llRoot.getVisibility() == View.VISIBLE) {
            return;
        }
        setRefresh();
    }

    /**
     * Scrolls to the top first, so that finishRefresh previews the entry actually on screen.
     */
    private void setRefresh() {
        mBinding.recyclerLoadRefreshView.getRecyclerView().scrollToPosition(0);
        mRecyclerDataHelper.reloadData();
    }

    /**
     * 取消呼叫弹窗
     */
    @Subscribe(tag = "tag_live_dismiss_call_hint", mode = ThreadMode.MAIN)
    public void onDismissCallHint(Boolean show) {
        // true shows the hint with the configured call_benefit_punishment value inserted into its
        // title; false hides the hint.
        if (show) {
            mBinding.llDismissCall.llRoot.setVisibility(View.VISIBLE);
            int call_benefit_punishment = HawkConfigManager.getInstance().getConfig().getCall_benefit_punishment();
            mBinding.llDismissCall.tvTitle.setText(getString(R.string.live_dialog_dismiss_call_title3, call_benefit_punishment + ""));
        } else {
            mBinding.llDismissCall.llRoot.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mExoPlayer != null) {
            //销毁播放
            mExoPlayer.release();
        }
    }

    @Override
    public void onFragmentAppear() {
        super.onFragmentAppear();
        // The guide check runs before the isCreated check, so it depends only on whether data has
        // loaded.
        if (!isEmpty) {
            Guide();
        }
        if (!isCreated()) {
            return;
        }
        // Refreshes on every appearance except the one right after onUserHomeBack clears the flag.
        if (isAutoRefresh) {
            setRefresh();
        } else {
            isAutoRefresh = true;
        }
        if (callingCardService != null && callingCardFloatView != null) {
            callingCardService.refreshCallingCardFloatingView((AppCompatActivity) requireActivity(), callingCardFloatView);
        }

        // Keyed by this class's simple name. A new job starts only when no dialog is showing for
        // that key and no job is pending.
        if (!FakeCallUtil.isDialogShowing(this.getClass().getSimpleName()) && fakeCallRequestJob == null) {
            fakeCallRequestJob = FakeCallUtil.showFakeCallDialog(this,this.getClass().getSimpleName());
        }
    }

    @Override
    public void onFragmentDisappear() {
        super.onFragmentDisappear();
        // The job reference is reset to null so the next appearance can start a new one.
        if (fakeCallRequestJob != null) {
            fakeCallRequestJob.cancel(null);
            fakeCallRequestJob = null;
        }
        FakeCallUtil.dismiss(this.getClass().getSimpleName());
    }

    private Job fakeCallRequestJob = null;

    @Subscribe(tag = "tagUserHomeFromType", mode = ThreadMode.MAIN)
    public void onUserHomeBack(Integer fromType) {
        // A fromType of 1 suppresses the refresh on the next appearance.
        if (fromType == 1) {
            isAutoRefresh = false;
        }
    }

    @Override
    protected void onViewClick(View view) {
        super.onViewClick(view);
        if (view.getId() == R.id.imgCallMatch) {
            SpeedCallManager.getInstance().navigateCallMatch();
            TrackingManager.getInstance().trackEvent(50002);
        }
    }


    private RecyclerDataHelper<DiscoverBean> mRecyclerDataHelper;

    /**
     * Dialogs this fragment shows, each kept here until it is dismissed. The list is exposed
     * through getShowingDialogList.
     */
    private List<Dialog> showingDialogList = new ArrayList<>();

    public List<Dialog> getShowingDialogList() {
        return showingDialogList;
    }


    /**
     * Posted by the call button in this fragment; hides the preview container.
     */
    @Subscribe(tag = "tabDiscoverCloseVideo", mode = ThreadMode.MAIN)
    public void onBusCloseVideo(String string) {
        setPlayData(null);
    }
}
