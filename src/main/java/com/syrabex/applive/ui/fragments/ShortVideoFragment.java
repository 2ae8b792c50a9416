/*
 * Runs a vertically paged short-video feed in which one shared VideoView is moved onto whichever
 * page is selected. It works in two modes, chosen by whether a JSON "data" list arrived in the
 * arguments. Feed mode has no list: it supports pull-to-refresh, pages in more videos with
 * loadShortVideos, and shows quick-match entry points for male users. List mode has a list: it
 * opens at the passed position, disables refresh, and pages with loadUserVideos for otherUserId.
 * When a page is selected, addVideoData runs and then startPlay, which moves the player into that
 * page's holder and starts polling the video owner's state. The fragment also registers as a
 * player control component, so play-state and progress callbacks feed ShortVideoTracker.
 */
package com.syrabex.applive.ui.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.refresh.AutoRefreshable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveFragmentShortVideoBinding;
import com.syrabex.applive.ui.adapter.ShortVideoAdapter;
import com.syrabex.applive.ui.dialog.MatchRechargeDialog;
import com.syrabex.applive.ui.presenter.UserVideoPresenter;
import com.syrabex.applive.ui.widget.ShortVideoController;
import com.syrabex.applive.utils.ShortVideoTracker;
import com.syrabex.libbase.base.fragment.BasePresenterFragment;
import com.syrabex.libbase.component.dialog.BottomDialog;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libbase.utils.view.ViewUtil;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.helper.shortVideo.VideoPreloadManager;
import com.syrabex.libservice.helper.shortVideo.VideoRenderFactory;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.manager.app.LevelRuleManager;
import com.syrabex.libservice.manager.app.TrackingManager;
import com.syrabex.libservice.manager.call.SpeedCallManager;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.server.api.InfoApiRepo;
import com.syrabex.libservice.server.entity.MatchDetailBean;
import com.syrabex.libservice.server.entity.ShortVideoBean;
import com.syrabex.libservice.server.entity.UserCommonBean;
import com.syrabex.libservice.server.result.PublishVideoPermission;
import com.syrabex.libservice.server.result.UserCallPriceStateBean;
import com.syrabex.libservice.utils.UserUtil;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.dalrivel.rxbus.RxBus;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.presenter.VideoContract;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 短视频页面
 */
@Route(path = "/live/home/video")
public class ShortVideoFragment extends BasePresenterFragment<LiveFragmentShortVideoBinding, UserVideoPresenter> implements VideoContract.IView, AutoRefreshable, IControlComponent {

    /**
     * Controller of the single player; startPlay adds both this fragment and the selected page's
     * view to it as control components.
     */
    private ShortVideoController mController;
    /**
     * One player instance reused for every page; startPlay releases it, detaches it and inserts it
     * into the selected holder's container.
     */
    private VideoView mVideoView;
    private ShortVideoAdapter mAdapter;

    //基准位置从-1开始
    private int mCurPos = -1;
    /**
     * Start index from the "position" argument, kept as a string; "-1" means no preset start, so
     * setCurrPosition does nothing.
     */
    private String mClickPosition = "-1";
    /**
     * Resolves play URLs, and pauses or resumes preloading around mCurPos as the pager scroll
     * state changes.
     */
    private VideoPreloadManager mPreloadManager;

    /**
     * The RecyclerView inside ViewPager2, used to find bound holders and to check whether a layout
     * pass is running.
     */
    private RecyclerView mViewPagerImpl;

    private ShortVideoTracker mVideoUtil;

    /**
     * Set by the tagRefreshPermission bus event and consumed once in onFragmentAppear to recheck
     * publish permission.
     */
    private boolean isUploadBgPhoto;
    /**
     * True only between a pull-to-refresh and the next list response, so refreshVideoData replaces
     * the data instead of appending.
     */
    private boolean isRefresh = false;
    /**
     * Blocks overlapping page loads: set when a load starts and cleared in iViewRequestFinally.
     */
    private boolean isRequestData = false;

    /**
     * Polling subscription for the current video owner's state; disposed before each new play and
     * on destroy, so one poll at most is running.
     */
    private Disposable mUserStateDisposable;

    //跳转到短视频界面传过来的数据
    private List<ShortVideoBean> mShortVideoList;
    /**
     * Whose videos are loaded in list mode; stays 0 when the argument is missing, and startPlay
     * compares it with the current user id.
     */
    private long otherUserId;
    private MatchRechargeDialog mMatchRechargeDialog;
    /**
     * Latest quick-match info; it stays null until iViewQueryMatchInfoSuccess, so quick-match
     * clicks before that are ignored.
     */
    private MatchDetailBean mMatchDetailBean;

    @Override
    protected void findView() {
        super.findView();
        // Arguments must be parsed before initView and initData, which both branch on whether
        // mShortVideoList was filled.
        getVideoData();
        mVideoUtil = new ShortVideoTracker(mContext, getPresenter());

        mMatchRechargeDialog = new MatchRechargeDialog(mContext);

    }

    /**
     * 获取跳转过来所携带的数据
     */
    private void getVideoData() {
        // Every key is optional, and empty strings and zero numbers count as absent, so a
        // pageNumber of 0 leaves the presenter's page untouched.
        Bundle bundle = this.getArguments();
        if (bundle == null) {
            return;
        }
        if (!TextUtils.isEmpty(bundle.getString("position"))) {
            mClickPosition = bundle.getString("position");
        }
        if (bundle.getLong("otherUserId") != 0) {
            otherUserId = bundle.getLong("otherUserId");
        }
        if (bundle.getInt("pageNumber") != 0) {
            int pageNumber = bundle.getInt("pageNumber");
            getPresenter().setPageNumber(pageNumber);
        }
        if (!TextUtils.isEmpty(bundle.getString("data"))) {
            // A non-null list here switches the whole fragment into list mode.
            mShortVideoList = GsonUtil.fromJsonArray(bundle.getString("data"), ShortVideoBean.class);
        }
    }

    @Override
    public void iViewVideoTrackClean() {
        mVideoUtil.loadUnuploadedTracks();
    }

    @Override
    protected int getCallSource() {
        // Returns 28 in feed mode and 13 in list mode.
        if (mShortVideoList == null) {
            return 28;
        }
        return 13;
    }

    @Override
    public void iViewPublishVideoPermission(PublishVideoPermission response) {
        // The upload dialog shows only when power status and live auth both equal 1.
        if (response.getPowerStatus() == 1 && response.getLiveAuth() == 1) {
            mVideoUtil.showUploadPermissionDialog();
        }
    }

    @Override
    public void iViewRequestFinally() {
        // Clearing the flag lets addVideoData request the next page; the refresh spinner is also
        // stopped if it is still showing.
        isRequestData = false;
        if (mBinding.smartRefreshLayout.isRefreshing()) {
            mBinding.smartRefreshLayout.finishRefresh();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initData() {
        super.initData();
        if (mShortVideoList == null) {
            // Set before autoRefresh so addVideoData skips loading while the refresh request is
            // pending.
            isRequestData = true;
            if (UserUtil.isFemaleUser()) {
                getPresenter().checkPublishPermission();
            }
            mBinding.smartRefreshLayout.autoRefresh();
        }

        if (UserUtil.isMaleUser() && mShortVideoList == null) {
            //获取快速匹配的信息
            getPresenter().loadMatchInfo();
        }

        // Interval comes from remote config; the timer is bound to destroy, and each tick uploads
        // tracks only while the fragment is visible.
        long shortVideoTraceTimeInterval = HawkConfigManager.getInstance().getConfig().getShortVideoTraceTimeInterval();
        RxUtil.countUp(shortVideoTraceTimeInterval)
                .compose(bindUntilEventDestroy())
                .subscribe(aLong -> {
                    if (!isFragmentShowing()) {
                        return;
                    }
                    mVideoUtil.uploadAllTracks();
                });
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initView() {
        if (UserUtil.isMaleUser() && mShortVideoList == null) {

            // The quick-match click is wired only for male users in feed mode.
            mBinding.quickMatchView.getBinding().layoutContent.setOnClickListener(v -> {
                if (mMatchDetailBean == null) {
                    return;
                }
                // For dialog types 0 and 1 the user goes to matching unless they lack balance,
                // cards and free calls all at once. For example, a balance of 1500 (below 2000)
                // with 0 cards and 0 free calls opens recharge, while a single match card is
                // enough to navigate.
                if (mMatchDetailBean.getQuickMatchDialogType() == 0 || mMatchDetailBean.getQuickMatchDialogType() == 1) {
                    long tokenBalance2 = UserUtil.getTokenBalance2();
                    int matchCardNum = mMatchDetailBean.getMatchCardNum();
                    int freeCallCount2 = UserUtil.getCurrentUser().getTodayFreeCallCount();
                    boolean isRecharge = tokenBalance2 < 2000L;
                    if (isRecharge && matchCardNum == 0 && freeCallCount2 == 0) {
                        //跳转充值页面
                        showRechargeDialog();
                    } else {
                        //跳转到快速匹配的聊天页面
                        SpeedCallManager.getInstance().navigateCallMatch();
                        TrackingManager.getInstance().trackEvent(50001);
                    }
                } else if (mMatchDetailBean.getQuickMatchDialogType() == 2) {
                    mMatchRechargeDialog.setDialogTitle(mContext.getResources().getString(R.string.live_insufficient_match_opportunities));
                    mMatchRechargeDialog.show();
                }
            });
        }

        // List mode disables pull-to-refresh, because the list came from the caller rather than
        // the feed.
        if (mShortVideoList != null && mShortVideoList.size() > 0) {
            //禁用下拉刷新功能
            mBinding.smartRefreshLayout.setEnableRefresh(false);
        } else {
            //初始化下拉刷新功能
            MaterialHeader header = new MaterialHeader(mContext);
            header.setColorSchemeColors(new int[]{ContextCompat.getColor(mContext, R.color.colorAccent), ContextCompat.getColor(mContext, R.color.colorAccent)});
            mBinding.smartRefreshLayout.setRefreshHeader(header);
            //禁用越界回弹
            mBinding.smartRefreshLayout.setEnableOverScrollBounce(false);

            // Scrolls back to item 0 before refreshVideos, and sets isRefresh so the next
            // IViewShortVideoList replaces the list.
            mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
                //判断是否能刷新视频列表数据
                isRefresh = true;
                mViewPagerImpl.scrollToPosition(0);
                getPresenter().refreshVideos();
            });
        }

        mPreloadManager = VideoPreloadManager.getInstance(mContext);
        //初始化控制器
        mVideoView = new VideoView(mContext);
        // Looping keeps the current page replaying until the user swipes.
        mVideoView.setLooping(true);

        mController = new ShortVideoController(mContext);
        mVideoView.setVideoController(mController);
        mVideoView.start();

        mVideoView.setRenderViewFactory(VideoRenderFactory.create());

        mAdapter = new ShortVideoAdapter(mContext);
        // Expanded only when a non-empty list was passed in.
        mAdapter.setExpanded(!(mShortVideoList == null || mShortVideoList.size() == 0));
        mBinding.videoViewPager.setAdapter(mAdapter);
        // Offscreen limit 4 keeps neighbouring pages bound, so startPlay can find the target
        // holder among the attached children.
        mBinding.videoViewPager.setOffscreenPageLimit(4);
        // 设置 ViewPager2 过度滚动模式。
        mBinding.videoViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.videoViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            /**
             * 这几标记用来判断用户是往下还是往上滑
             */
            private int lastPosition;
            private boolean isScrollDown;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    // Remembers the page where a drag began, so onPageScrolled can work out the
                    // direction.
                    lastPosition = mBinding.videoViewPager.getCurrentItem();
                }
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // Preloading is paused while the pager moves and resumed around mCurPos once
                    // it settles, using the recorded direction.
                    mPreloadManager.resumePreload(mCurPos, isScrollDown);
                } else {
                    mPreloadManager.pausePreload(mCurPos, isScrollDown);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (position == lastPosition) {
                    return;
                }
                // True when moving toward an earlier index, e.g. lastPosition 5 and position 4
                // gives true.
                isScrollDown = position < lastPosition;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // mViewPagerImpl is assigned only after this callback is registered, so early
                // selections return here.
                if (mAdapter == null || mAdapter.getData().size() == 0 || mViewPagerImpl == null) {
                    return;
                }

                //如果当前页面正在进行布局或动画，立即返回。
                if (mViewPagerImpl.isComputingLayout()) {
                    return;
                }
                //重置进度条
                mAdapter.notifyItemChanged(position, mAdapter.getResetProgressKey());
                ShortVideoBean videoBean = mAdapter.getData().get(position);
                if (videoBean != null) {
                    //收集用户滑动视频记录
                    if (videoBean.getVideoType() == 1) {
                        getPresenter().addVideoId(videoBean.getId());
                    }
                    mAdapter.notifyItemChanged(position, mAdapter.getVideoTitleKey());
                }
                // Reselecting the current page does not restart play; setCurrPosition relies on
                // this by setting mCurPos before setCurrentItem.
                if (position == mCurPos) return;
                // mCurPos is updated before addVideoData, which compares it with the list size.
                mCurPos = position;
                mVideoUtil.setToastShown(false);
                addVideoData();
                startPlay(position);

            }
        });

        // Child 0 of ViewPager2 is its internal RecyclerView; the cast depends on that.
        mViewPagerImpl = (RecyclerView) mBinding.videoViewPager.getChildAt(0);
        if (mViewPagerImpl != null && mViewPagerImpl.getItemAnimator() != null) {
            // Zero durations make payload changes and appended items appear without animation.
            mViewPagerImpl.getItemAnimator().setChangeDuration(0);
            mViewPagerImpl.getItemAnimator().setAddDuration(0);
        }

        // Must run after the adapter and page callback exist, since it adds data and selects a
        // page.
        setCurrPosition();
    }

    @Override
    protected void initListener() {
        // Each child click works on the item at adapter index i.
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            UserCommonBean userBasic = mAdapter.getData().get(i).getUserBasic();
            int viewId = view.getId();
            if (viewId == R.id.imgDisableCall) {
            } else if (viewId == R.id.imgCall || viewId == R.id.imgFreeCall) {
                // Recharge opens only when the call price is positive and the balance is below the
                // charm price derived from it; for example, a balance of 100 against a charm price
                // of 300 opens recharge.
                int charmPrice = LevelRuleManager.getCharmPrice(userBasic.getCallVideoPrice());
                int videoCallPrice = mAdapter.getData().get(i).getUserBasic().getCallVideoPrice();
                long coinAccount = UserUtil.getTokenBalance2();
                //如果拥有的金币数小于通话价格，跳转到充值页面
                if (coinAccount < charmPrice && videoCallPrice > 0) {
                    showRechargeDialog();
                } else {
                    CallManager.getInstance().startVoiceCall(mContext, userBasic.getUserId());
                }
            } else if (viewId == R.id.imgClose) {
                // Posts an empty payload to the tagPlayVideoFinish bus tag.
                RxBus.get().post("", "tagPlayVideoFinish");
            } else if (viewId == R.id.imgFollow) {
                getPresenter().followUser(userBasic.getUserId());
            } else if (viewId == R.id.layoutPublishVideo) {
                //如果当前在上传状态，不需要弹窗；
                if (HawkConfigManager.getInstance().isUploading()) {
                    return;
                }
                requestPermission();
            } else if (viewId == R.id.imgSendMessage) {
                AppRouter.openChatForUser(userBasic.getUserId());
            } else if (viewId == R.id.imgAvatar) {
                AppRouter.openUserHome(userBasic.getUserId());
            } else if (viewId == R.id.imgMoreMenu) {
                // The confirm button deletes the video at mCurPos, the page currently playing.
                BottomDialog.Builder.create(mContext)
                        .addTitile(getString(R.string.video_deleted_permanently), (dialog, position) -> {

                        })
                        .addButton(getString(R.string.confirm_delete), (dialog, position) -> {
                            ShortVideoBean videoBean = mAdapter.getData().get(mCurPos);
                            getPresenter().deleteVideo(videoBean.getId());
                            dialog.dismiss();
                        })
                        .addButton(getString(R.string.cancel), (dialog, position) -> dialog.dismiss())
                        .build().show();
            }
        });
    }

    /**
     * 判断刷新本地视频列表还是刷新全局视频列表
     */
    @SuppressLint("CheckResult")
    private boolean refreshVideoData(List<ShortVideoBean> pageData) {
        // Returns false outside a refresh so the caller appends instead.
        if (!isRefresh) {
            return false;
        }
        isRefresh = false;
        //刷新页面视频列表，重置页面状态
        mVideoView.release();
        VideoPreloadManager.getInstance(mContext).removeAllPreloadTasks();
        int oldCount = mAdapter.getData().size();
        mAdapter.getData().clear();
        // Removes all old rows and then inserts the new ones as a full replacement.
        mAdapter.notifyItemRangeRemoved(0, oldCount);
        mAdapter.getData().addAll(pageData);
        //更新数据
        mAdapter.notifyItemRangeInserted(0, mAdapter.getData().size());

        //延迟启动播放
        RxUtil.waitMain(500)
                .subscribe(aLong -> {
                    if (!mVideoView.isPlaying()) {
                        startPlay(0);
                    }
                });
        return true;
    }

    /**
     * 查看是否有发布短视频权限
     */
    @SuppressLint("CheckResult")
    private void requestPermission() {
        // Bound to destroy; pauses playback when the tracker accepts the permission response.
        InfoApiRepo.get().publishVideoPermission()
                .compose(bindUntilEventDestroy())
                .subscribe(response -> {
                    if (mVideoUtil.checkPublishPermission(response)) {
                        videoPause();
                    }
                });

    }

    /**
     * 添加视频数据
     */
    private void addVideoData() {
        //判断是否有请求数据
        if (isRequestData) {
            // Does nothing while a request is in flight, so each page is requested once.
            return;
        }

        int size = mAdapter.getData().size();
        // List mode loads more once the second-to-last item or a later one is reached, e.g. size
        // 10 and mCurPos 8 loads.
        if (mShortVideoList != null) {
            if (mCurPos >= (size - 2)) {
                getPresenter().loadUserVideos(otherUserId);
                isRequestData = true;
            }
        } else {
            // Feed mode uses the same near-end rule above 3 items, and with 3 or fewer items every
            // selection triggers a load.
            if (size > 3 && mCurPos >= (size - 2)) {
                getPresenter().loadShortVideos();
                isRequestData = true;
            }
            if (size <= 3) {
                getPresenter().loadShortVideos();
                isRequestData = true;
            }

        }
    }

    /**
     * 返回到Fragment可见时的回调
     */
    @Override
    public void onFragmentAppear() {
        super.onFragmentAppear();
        // Resumes the player, resets the quick-match view, and consumes the pending permission
        // recheck.
        if (mVideoView != null) {
            mVideoView.resume();
        }
        mBinding.quickMatchView.reset();
        if (isUploadBgPhoto) {
            isUploadBgPhoto = false;
            getPresenter().checkPublishPermission();
        }
    }

    @Override
    public void onFragmentDisappear() {
        super.onFragmentDisappear();
        videoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uploads pending tracks on every resume.
        mVideoUtil.uploadAllTracks();
    }

    /**
     * 页面销毁释放资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops polling and releases the player, because the poll subscription is not bound to the
        // lifecycle.
        if (mUserStateDisposable != null && !mUserStateDisposable.isDisposed()) {
            mUserStateDisposable.dispose();
            mUserStateDisposable = null;
        }
        if (mVideoView != null) {
            mVideoView.release();
        }
    }

    /**
     * The control-component callbacks left empty here are unused by this fragment.
     */
    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        // On prepared the player is started if not already playing; on playing, tracking starts
        // for videoType 1 items at mCurPos.
        switch (playState) {
            case VideoView.STATE_PREPARED:
                //准备完成，开始播放
                if (!mVideoView.isPlaying()) {
                    mVideoView.start();
                }
                break;
            case VideoView.STATE_PLAYING:
                ShortVideoBean videoBean = mAdapter.getData().get(mCurPos);
                //开始跟踪埋点上报
                if (videoBean.getVideoType() == 1) {
                    mVideoUtil.startTracking(videoBean.getId());
                }
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
        // Feeds progress to the tracker, and pauses playback that is running while the fragment is
        // not showing.
        mVideoUtil.onWatchProgress(duration, position);

        if (mVideoView.isPlaying() && !isFragmentShowing()) {
            videoPause();
        }

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    public void onTouchEvent(MotionEvent event) {
        // Passes the touch, the current index and the list size to the tracker.
        mVideoUtil.onVideoSwipe(event, mCurPos, mAdapter.getData().size());
    }

    /**
     * 保存当前位置
     */
    @SuppressLint("CheckResult")
    private void setCurrPosition() {
        // An empty string or "-1" means no preset start; any other value must be numeric for
        // parseInt.
        if (TextUtils.isEmpty(mClickPosition)) {
            return;
        }
        final int clickPosition = Integer.parseInt(mClickPosition);
        if (clickPosition == -1) return;
        // mCurPos is set before setCurrentItem so onPageSelected returns early; the list from the
        // arguments is required to be non-null here.
        mCurPos = clickPosition;

        mAdapter.getData().addAll(mShortVideoList);
        mAdapter.notifyItemRangeChanged(0, mShortVideoList.size());

        mBinding.videoViewPager.setCurrentItem(clickPosition, false);

        //延迟启动播放
        RxUtil.waitMain(100)
                .subscribe(aLong -> {
                    startPlay(mCurPos);
                    mAdapter.notifyItemChanged(clickPosition, mAdapter.getVideoTitleKey());
                });
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tagRefreshPermission")
    public void onBusRefreshPermission(String json) {
        // Only sets the flag; the recheck waits until the fragment next appears.
        isUploadBgPhoto = true;
    }

    @Override
    public void onAutoRefresh() {
        // Ignored until the view is created, since the binding is not ready before that.
        if (!isCreated()) {
            return;
        }
        //刷新跳转fragment
        mBinding.smartRefreshLayout.autoRefresh();
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tagPaySuccessOfGoogle")
    public void onBusPaySuccessGoogle(Integer integer) {
        //如果是男用户获取快速匹配的信息，并且不是最新短视频
        if (UserUtil.isMaleUser() && mShortVideoList == null) {
            //获取快速匹配的信息
            getPresenter().loadMatchInfo();
        }
    }

    //跳转充值界面
    private void showRechargeDialog() {
        RechargeDialog dialog = new RechargeDialog(mContext);
        // Call source 28 in feed mode, 29 in list mode.
        if (mShortVideoList == null) {
            dialog.setCallSource2(28);
        } else {
            dialog.setCallSource2(29);
        }
        dialog.setEnoughHintType(1);
        dialog.show();
    }

    @Subscribe(mode = ThreadMode.MAIN, sticky = true, tag = "tagQuickAvatar")
    public void onBusAvatarList(ArrayList<String> avatarList) {
        // Sticky, so the latest avatar list is delivered even if it was posted before this
        // subscriber registered.
        mBinding.quickMatchView.setData(avatarList);
    }

    @Override
    public void iViewQueryMatchInfoSuccess(MatchDetailBean data) {
        // Stores the info that enables quick-match clicks, and makes the view visible.
        mMatchRechargeDialog.setDialogData(data);
        mMatchDetailBean = data;
        mBinding.quickMatchView.setVisibility(View.VISIBLE);
    }

    @Override
    public void iViewRequestUserStateListSuccess(UserCallPriceStateBean response) {
        // Ignored until a page is current; a null state or price becomes 0.
        if (mCurPos == -1) return;
        //跟新通话视频的状态
        mAdapter.getData().get(mCurPos).setUserState(response.getState() == null ? 0 : response.getState());
        mAdapter.getData().get(mCurPos).getUserBasic().setCallVideoPrice(response.getCallVideoPrice() == null ? 0 : response.getCallVideoPrice());
        mAdapter.notifyItemChanged(mCurPos, mAdapter.getUserStateKey());
    }

    @Override
    public void IViewFollowSuccess() {
        // Marks the current item followed and rebinds only the follow payload.
        if (mCurPos == -1) return;
        //更新页面列表关注状态
        mAdapter.getData().get(mCurPos).setFollow(true);
        mAdapter.notifyItemChanged(mCurPos, mAdapter.getFollowKey());

    }

    @Override
    public void IViewShortVideoList(List<ShortVideoBean> pageData) {
        // A refresh replaces the list; otherwise the page is appended after the existing items.
        if (refreshVideoData(pageData)) {
            return;
        }
        int startPos = mAdapter.getData().size();
        mAdapter.getData().addAll(pageData);
        //更新数据
        mAdapter.notifyItemRangeChanged(startPos, mAdapter.getData().size());
    }

    @Override
    public void iViewUserHomeVideoList(List<ShortVideoBean> pageData) {
        // Appends to both the caller's list and the adapter; this relies on mShortVideoList being
        // non-null, as in list mode.
        mShortVideoList.addAll(pageData);
        mAdapter.getData().addAll(pageData);
        mAdapter.notifyItemRangeChanged(mShortVideoList.size(), mAdapter.getData().size());
    }

    /**
     * 定时轮询当前播放的短视频用户
     */
    @SuppressLint("CheckResult")
    private void refreshUserState(long userId) {
        // Polls on a countUp(5) timer; ticks while hidden are skipped, and the subscription is
        // disposed by startPlay and onDestroy.
        mUserStateDisposable = RxUtil.countUp(5)
                .subscribe(aLong -> {
                    if (!isFragmentShowing()) {
                        return;
                    }
                    getPresenter().loadUserState(userId);
                });

    }

    /**
     * 启动播放
     *
     * @param position play index
     */
    private void startPlay(int position) {
        // Nothing plays while the fragment is hidden.
        if (!isFragmentShowing()) {
            return;
        }

        // Cancels the previous owner's poll before starting a new one.
        if (mUserStateDisposable != null && !mUserStateDisposable.isDisposed()) {
            mUserStateDisposable.dispose();
            mUserStateDisposable = null;
        }
        // Searches only attached children via their tag holders; if no child is bound to the
        // position, nothing plays.
        int count = mViewPagerImpl.getChildCount();

        ShortVideoAdapter.ViewHolder viewHolder;
        for (int i = 0; i < count; i++) {
            viewHolder = (ShortVideoAdapter.ViewHolder) mViewPagerImpl.getChildAt(i).getTag();
            if (viewHolder.getBoundPosition() == position) {
                //先释放上一次资源
                mVideoView.release();
                ViewUtil.removeViewFormParent(mVideoView);
                //获取当前的视频列表数据
                ShortVideoBean videoBean = mAdapter.getData().get(position);
                // The preload manager turns the video URL into the URL actually played.
                String playUrl = mPreloadManager.getPlayUrl(videoBean.getVideoUrl());
                mVideoView.setUrl(playUrl);
                mController.addControlComponent(this, true);
                mController.addControlComponent(viewHolder.getTikTokView(), true);
                // Index 0 puts the video beneath the page's overlay views.
                viewHolder.getContainer().addView(mVideoView, 0);
                mVideoView.start();
                // Updated here as well, for delayed calls that play a position onPageSelected did
                // not set.
                mCurPos = position;

                // videoType 1 plays with full volume, and every other type is muted.
                if (videoBean.getVideoType() == 1) {
                    mVideoView.setVolume(1, 1);
                } else {
                    mVideoView.setVolume(0, 0);
                }
                // Owner polling is skipped when otherUserId equals the current user's id.
                if (otherUserId != UserUtil.getUserId2()) {
                    refreshUserState(videoBean.getUserBasic().getUserId());
                }
                return;
            }
        }
    }

    /**
     * 页面不可见暂停
     */
    private void videoPause() {
        // Null-checked because onFragmentDisappear or requestPermission can run when no player
        // exists.
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }
}
