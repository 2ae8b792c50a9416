/*
 * Runs one call session screen and picks its flow from the CallBean supplied by the base class. An
 * attached match bean starts an AI trial, call types 1 and 2 start a video call (waiting,
 * auto-answered or ringing page), type 9 waits to join and type 10 starts matching. Each flow
 * shows a fragment through fragmentHelper with a listener whose callbacks log to CallFlowTracker
 * or HcTracker and move the session on with named onCallStateChange states. Presenter results
 * arrive through the CallMatchView methods and are mostly passed on to fragmentHelper. onDestroy
 * may restart speed matching and counts those restarts within a 60-second window.
 */
package com.syrabex.applive.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.applive.R;
import com.syrabex.applive.component.live.SurfaceViewHolder;
import com.syrabex.applive.databinding.LiveActivityCallWorkBinding;
import com.syrabex.applive.server.entiey.BackpackGift;
import com.syrabex.applive.server.entiey.CallWishBean;
import com.syrabex.applive.server.entiey.message.UserGiftBean;
import com.syrabex.applive.ui.fragments.CallAIWithFragment;
import com.syrabex.applive.ui.fragments.CallPrepareFragment;
import com.syrabex.applive.ui.fragments.CallingFragment;
import com.syrabex.applive.ui.presenter.CallMatchPresenter;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.utils.ActivityCollector;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.component.gift.GiftSendInfo;
import com.syrabex.libservice.manager.app.TrackingManager;
import com.syrabex.libservice.manager.call.CallWaitingManager;
import com.syrabex.libservice.manager.call.SpeedCallManager;
import com.syrabex.libservice.manager.database.entity.GiftBean;
import com.syrabex.libservice.manager.database.entity.im.ChatMessage;
import com.syrabex.libservice.manager.recharge.GooglePayRechargeManager;
import com.syrabex.libservice.manager.state.CallStateManager;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.BannerBean;
import com.syrabex.libservice.server.entity.CallBean;
import com.syrabex.libservice.server.entity.UserOtherBean;
import com.syrabex.libservice.server.request.CallMatchRequest;
import com.syrabex.libservice.server.request.UserHomeRequest;
import com.syrabex.libservice.server.result.CallGlobalResult;
import com.syrabex.libservice.server.result.CallMatchBean;
import com.syrabex.libservice.server.result.CallResult;
import com.syrabex.libservice.server.result.SendGiftResult;
import com.syrabex.libservice.server.result.UserWishBean;
import com.syrabex.libservice.utils.CallFlowTracker;
import com.symeto.tracker.HcTracker;
import com.dalrivel.rxbus.RxBus;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import java.util.List;

import app.floatwindow.FloatWindowManager;

import app.live.listener.CallMatchListener;
import app.live.listener.CountdownListener;
import app.live.listener.GiftListener;
import app.live.listener.LoadingListener;
import app.live.listener.ViewerListener;

import app.presenter.CallMatchContract;

@Route(path = "/live/callWork")
public class CallWorkActivity extends CallBaseActivity<LiveActivityCallWorkBinding, CallMatchPresenter> implements CallMatchContract.CallMatchView, ViewerListener {

    @Autowired(name = "fromType")
    String fromType;

    /**
     * Flipped on every ACTION_DOWN during a call and handed to cleanScreen; it starts true, so the
     * first tap passes false.
     */
    private boolean cleanScreenOn = true;
    // 是否处于等待加入流程
    public boolean waitingJoin = false;

    /**
     * Page name recorded with the recharge and cancel clicks of the match-card shortage dialog.
     */
    public String getNotEnoughWindowTrackName(){
        return "MatchNotEnoughWindow";
    }

    /**
     * The side stream uses the push URL held by CallWaitingManager.
     */
    @Override
    protected String getSideStreamChannelId() {
        return CallWaitingManager.getInstance().getPushUrl();
    }

    @Override
    public String getTrackName() {
        return "CallPage";
    }

    /**
     * Called from the prepare page's onMatchFound. Loads the matched user's profile by user id and
     * passes both the match bean and the profile to handleUserHome; the subscription is bound to
     * the activity's destroy.
     */
    @SuppressLint("CheckResult")
    private void checkUserHome(CallMatchBean result) {
        ServiceApiRepo.get().userOtherHome(new UserHomeRequest(result.getUserBasic().getUserId()))
                .compose(this.<UserOtherBean>bindUntilDestroy())
                .subscribe(
                        res -> handleUserHome(result, res)
                );
    }

    /**
     * Prepares a call to the given user with type 7; the first callback resets the prepare page
     * and the second shows the busy toast.
     */
    private void matchUser(long userId) {
        getPresenter().prepareCall(userId, 7,
                () -> {
                    resetPrepareFragment();
                },
                () -> {
                    showBusyToast();
                }
        );
    }

    /**
     * The chat is set up again before the state moves to CALL_STATE_MATCH_NEXT.
     */
    @Override
    public void onMatchNext() {
        initChat();

        // 切换到匹配状态
        onCallStateChange("CALL_STATE_MATCH_NEXT");
    }

    @Override
    protected void initViews() {
        super.initViews();

        CallBean callBean = getCallBean();

        L.e(CallWorkActivity.class.getSimpleName(), "通话状态处理==>>页面初始化：initView；通话类型：" + callBean.getCallType());

        // Any RxBus subscriber of "tag_live_open_ai_video" receives TRUE whenever this page
        // initialises.
        RxBus.get().post(Boolean.TRUE, "tag_live_open_ai_video");

        // Behaviour code 1101 is reported only when this side is the callee.
        if (callBean.isCalled()) {
            CallFlowTracker.reportCallBehavior(callBean.getCallId(), 1101);
        }

        CallFlowTracker.trackCallFlow(callBean.getCallId(), "call_flow_page_join_exe");
        CallFlowTracker.reportCallingCardUse(callBean.getCallId());

        // 如果存在试聊信息，直接开启 AI 试聊
        if (callBean.getCallMatchBean() != null) {
            // AI trial path: the AI fragment's play timeout is treated like the user's own timeout
            // and ends with CALL_STATE_TIMEOUT_SELF.
            fragmentHelper.showAIFragment(callBean.getCallMatchBean(), new CallAIWithFragment.OnInitViewListener() {
                @Override
                public void onViewInit() {
                }

                @Override
                public void onPlayTimeout() {
                    onCallStateChange("CALL_STATE_TIMEOUT_SELF");
                }
            });

            initChat();

            // Only the caller joins the channel here; a callee does not join at this point.
            if (!callBean.isCalled()) {
                // 主叫入会
                CallFlowTracker.trackCallFlow(callBean.getCallId(), "call_flow_join_channel_ai");
                joinChannel();

            }
            // Returning here skips the call-type switch and the fromType navigation below.
            return;
        }

        CallFlowTracker.trackCallFlowState(callBean.getCallId(), "call_flow_check_call_type", callBean.getCallType());

        // Chooses the flow by call type, e.g. 10 starts matching, 9 starts waiting to join, and an
        // unlisted type such as 3 goes to CALL_STATE_ERROR.
        switch (callBean.getCallType()) {
            case 1:
            case 2:
                // 视频通话
                CallFlowTracker.trackCallFlowState(callBean.getCallId(), "call_flow_call_type_video", CallStateManager.getInstance().isAccepting());
                // While CallStateManager reports accepting, the page goes straight to
                // CALL_STATE_WAITING_CALLED, and the break skips the auto-pick-up check.
                if (CallStateManager.getInstance().isAccepting()) {
                    // 呼叫等待中切换到等待接听状态
                    onCallStateChange("CALL_STATE_WAITING_CALLED");
                    break;
                }

                CallFlowTracker.trackCallFlowState(callBean.getCallId(), "call_flow_call_type_not_waiting", callBean.isAutoPickUp());
                // Auto pick-up opens the in-call page at once, with no ringing page; otherwise
                // showCalledPage(true) sets up chat and, for a caller, joins the channel.
                if (callBean.isAutoPickUp()) {
                    // 被叫入会（自动接听）
                    startOngoingCall();
                    initChat();
                    reportWaitingPickUp();
                } else {
                    // 展示被叫页面
                    showCalledPage(true);
                }
                break;
            case 9:
                // 等待介入
                startWaitingJoin();
                break;
            case 10:
                // 开始匹配流程
                startMatchFlow();
                break;
            default:
                onCallStateChange("CALL_STATE_ERROR");
        }

        // This check runs after every branch of the switch, including the error case, but never
        // after the AI trial path.
        if ("match".equals(fromType)) {
            // 导航到音视频匹配路径
            SpeedCallManager.getInstance().navigateCallMatch();
        }
    }


    /**
     * 开启匹配流程
     */
    private void startMatchFlow() {
        // The push stream starts before the match fragment is shown, so it is already running
        // while matching.
        startPushStream();
        fragmentHelper.showMatch(new CountdownListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Source tag 34 marks calls placed from the match card; the prepare page's
                // onMatchFound writes 35 instead.
                KVUtil.put("baseTagCallSource", 34);
                // The match card's call button passes the matched user's id here, and that user
                // is called.
                getPresenter().prepareCall(millisUntilFinished, 7, () -> {
                    // A successful prepare opens the called page with autoInit false, so chat is
                    // not set up and no channel is joined there.
                    showCalledPageFromMatch();
                }, () -> handleMatchBusy());
            }

            /**
             * 展示被叫页面
             */
            private void showCalledPageFromMatch() {
                showCalledPage(false);
            }

            /**
             * 处理匹配繁忙
             */
            private void handleMatchBusy() {
                // Clears the matched card and turns the match state back on before showing the
                // busy toast.
                fragmentHelper.updateMatch(null);
                fragmentHelper.setMatchState(true);
                ToastUtils.showShort(getString(R.string.live_state_busy));
            }

            @Override
            public void onStep(int step) {
                // Every countdown step is logged and forwarded to the presenter as the match step
                // number.
                CallFlowTracker.trackCallFlow(getCallBean().getCallId(), "call_flow_match_success");

                CallMatchPresenter presenter = getPresenter();
                presenter.startMatch(step);
            }

            @Override
            public void onFinish() {
                CallFlowTracker.trackCallFlow(getCallBean().getCallId(), "call_flow_match_over");

                // Opens /home/home when ActivityCollector reports the main screen is not open,
                // then ends matching with CALL_STATE_MATCH_END.
                if (!ActivityCollector.get().isOpenMain()) {
                    // 跳转到主页
                    ARouter.getInstance().build("/home/home").navigation();
                }

                // 切换到匹配结束状态
                onCallStateChange("CALL_STATE_MATCH_END");
            }
        });
    }

    /**
     * 被叫页面
     */
    private void showCalledPage(boolean autoInit) {
        // autoInit is true from initViews and false from the match card; only true sets up chat,
        // and only true with a caller joins the channel.
        CallBean callBean = getCallBean();

        CallFlowTracker.trackCallFlowState(callBean.getCallId(), "call_flow_show_called_page", callBean.isCalled());
        // 设置状态栏模式
        setDarkStatusBar();

        fragmentHelper.showPrepare(new CallMatchListener() {
            @Override
            public void onMatchFound(CallMatchBean bean) {
                // Source tag 35 marks calls that start from a match found on the prepare page.
                KVUtil.put("baseTagCallSource", 35);
                // 进行匹配回调
                checkUserHome(bean);
            }

            @Override
            public void onMatchRetry() {
                // On this page a retry means the user answered: the pick-up is reported and an
                // "answer" click is tracked.
                CallBean callBean = getCallBean();

                CallFlowTracker.trackCallFlowState(callBean.getCallId(), "call_flow_called_page_pick_up", callBean.isCalled());

                reportWaitingPickUp();

                // 跟踪点击事件
                HcTracker.get().trackAllFinalClick(getTrackName(), "answer");
                // 被叫弹窗打点统计数据
                CallFlowTracker.trackWaitingCallInteraction(callBean.getCallId(), "agora_sfs_waiting_call_answer_accept", null);
            }

            @Override
            public void onMatchCancel() {
                CallMatchPresenter presenter = getPresenter();
                // Once the presenter's state list holds a refusal by the other side or the user's
                // own timeout, a hang-up changes nothing, so no second end state is set.
                if (presenter.mCallStateList.contains("CALL_STATE_REFUSE_OTHER")
                        || presenter.mCallStateList.contains("CALL_STATE_TIMEOUT_SELF")) {
                    return;
                }
                CallBean callBean = getCallBean();

                CallFlowTracker.trackCallFlowState(callBean.getCallId(), "call_flow_called_page_hang_up", callBean.isCalled());

                // 被叫状态
                if (callBean.isCalled()) {
                    // 切换到拒绝接听状态
                    onCallStateChange("CALL_STATE_REFUSE_SELF");

                    // 被叫挂断为拒绝接听
                    HcTracker.get().trackAllFinalClick(getTrackName(), "reject");

                    // 被叫弹窗打点统计数据
                    CallFlowTracker.trackWaitingCallInteraction(callBean.getCallId(), "agora_sfs_waiting_call_answer_reject", null);
                } else {
                    // 切换到取消状态
                    onCallStateChange("CALL_STATE_CANCEL_SELF");
                    // 主动呼叫取消
                    HcTracker.get().trackAllFinalClick(getTrackName(), "cancel");
                }
            }

            @Override
            public void onMatchStart() {
                // Matching started from the prepare page always uses step 11.
                getPresenter().startMatch(11);
            }

            @Override
            public void onTimeout() {
                CallFlowTracker.trackCallFlow(getCallBean().getCallId(), "call_flow_called_page_timeout");
                // The timeout state is set first; the missed-call code 14 and the popup timeout
                // event are reported after it.
                onCallStateChange("CALL_STATE_TIMEOUT_SELF");

                CallBean callBean = getCallBean();
                // 未接来电
                CallFlowTracker.reportCallBehavior(callBean.getCallId(), 14);
                // 被叫弹窗打点统计数据
                CallFlowTracker.trackWaitingCallInteraction(callBean.getCallId(), "agora_sfs_waiting_call_answer_timeout", null);
            }

            /**
             * 加载完成
             */
            @Override
            public void onLoadComplete() {
                onCalledPageLoaded();
            }
        });

        // Chat is set up only when the page opens the call itself, not when it is reached from a
        // match card.
        if (autoInit) {
            initChat();
        }

        // The caller joins here only on the autoInit path; a callee joins later through answering.
        if (autoInit && !getCallBean().isCalled()) {
            // 主叫入会
            joinChannel();
        }

    }

    /**
     * 开始等待介入
     */
    private void startWaitingJoin() {
        // 标记等待加入
        waitingJoin = true;
        // 设置状态栏模式
        setDarkStatusBar();

        // Loading start opens the beauty dialog, retry opens the waiting float state, and finish
        // ends waiting.
        fragmentHelper.showWaiting(new LoadingListener() {
            @Override
            public void onLoadingStart() {
                showBeautyDialog();
            }

            @Override
            public void onLoadingRetry() {
                onCallStateChange("CALL_STATE_WAITING_FLOAT_OPEN");
            }

            @Override
            public void onFinish(boolean ai) {
                // The AI flag reaches the presenter before CALL_STATE_WAITING_END is set, so it is
                // in place when that state is handled.
                getPresenter().setReportable(ai);
                onCallStateChange("CALL_STATE_WAITING_END");
            }
        });

        CallFlowTracker.trackCallFlow(getCallBean().getCallId(), "call_flow_waiting_join");
        joinChannel();

        joinChannelEx(false);
    }

    /**
     * 开始进行中的通话
     */
    private void startOngoingCall() {
        // 设置状态栏模式
        setDarkStatusBar();

        // GiftListener callbacks serve as the calling page's actions: a loaded gift bean is sent,
        // a refresh reloads the call wish, and selected content goes out as a text message.
        fragmentHelper.showCalling(new GiftListener() {

            @Override
            public void onGiftBeanLoaded(GiftBean giftBean) {
                sendGiftNormal(giftBean);
            }

            @Override
            public void onGiftRefresh() {
                getPresenter().loadCallWish();
            }

            @Override
            public void onGiftSelected(String content) {
                sendTextMessage(content);
            }

            @Override
            public void onGiftCount(int type) {
                // Maps action codes from the calling page. Types 6, 5 and 1 open the gift dialog,
                // open the beauty dialog or follow the user and then log a click. Types 2, 3, 4, 7
                // and 8 only log a click, and other codes are ignored; e.g. 6 opens the gift
                // dialog, then logs "show_gift".
                if (2 == type) {
                    HcTracker.get().trackAllFinalClick(getTrackName(), "report");
                } else if (3 == type) {
                    // 去充值
                    HcTracker.get().trackAllFinalClick(getTrackName(), "recharge");
                } else if (4 == type) {
                    // 去发消息
                    HcTracker.get().trackAllFinalClick(getTrackName(), "call_message");
                } else if (6 == type) {
                    showGiftDialog();
                    HcTracker.get().trackAllFinalClick(getTrackName(), "show_gift");
                } else if (5 == type) {
                    showBeautyDialog();
                    HcTracker.get().trackAllFinalClick(getTrackName(), "show_beauty");
                } else if (1 == type) {
                    followOtherUser();
                    HcTracker.get().trackAllFinalClick(getTrackName(), "call_like");
                } else if (7 == type) {
                    // 通话时长不足2分钟提醒埋点
                    HcTracker.get().trackAllFinalClick(getTrackName(), "UnderTwoMinutesWarn");
                } else if (8 == type) {
                    // 通话时长不足2分钟充值埋点
                    HcTracker.get().trackAllFinalClick(getTrackName(), "under_two_minutes_recharge");
                }
            }

            @Override
            public void onGiftPanelShow() {
                // Showing the panel ends the call from this side and logs "disconnect"; hiding it
                // only stops the engine.
                onCallStateChange("CALL_STATE_OVER_SELF");

                // 跟踪点击事件
                HcTracker.get().trackAllFinalClick(getTrackName(), "disconnect");
            }

            @Override
            public void onGiftPanelHide() {
                // Hiding the panel stops the engine without changing the call state.
                stopEngine();
            }

            /**
             * 加载完成
             */
            @Override
            public void onLoadComplete() {
                // Once the calling fragment is ready, the banner, backpack gift and own gift loads
                // all start.
                CallMatchPresenter presenter = getPresenter();
                presenter.loadBanner();
                presenter.loadBackpackGifts();
                presenter.loadMyGifts();
            }
        }, waitingJoin);
    }

    /**
     * 被叫页面加载完成
     */
    private void onCalledPageLoaded() {
        CallFlowTracker.trackCallFlow(getCallBean().getCallId(), "call_flow_called_page_loaded");
    }

    /**
     * Does nothing when no prepare page is shown; otherwise resets its layout data and hides the
     * recommended user.
     */
    private void resetPrepareFragment() {
        CallPrepareFragment callPrepareFragment = fragmentHelper.getPrepareFragment();
        if (callPrepareFragment != null) {
            callPrepareFragment.setResetLayoutData();
            callPrepareFragment.setShowRecommendUser(false);
        }
    }

    /**
     * A null or failed result, or one without user basics, shows the busy toast; otherwise the
     * matched user is called with type 7.
     */
    private void handleMatchResult(CallMatchBean matchBean) throws Exception {
        if (matchBean == null || !matchBean.isSuccess() || matchBean.getUserBasic() == null) {
            ToastUtils.showShort(getString(R.string.live_state_busy));
            return;
        }
        matchUser(matchBean.getUserBasic().getUserId());
    }

    /**
     * If the matched user's profile reports isCalled, that user is called directly; otherwise
     * matching restarts with the same match type and any error is shown as a toast of its message.
     */
    private void handleUserHome(CallMatchBean mainData, UserOtherBean otherData) throws Exception {
        if (otherData.isCalled()) {
            matchUser(mainData.getUserBasic().getUserId());
        } else {
            ServiceApiRepo.get().callMatchStart(new CallMatchRequest(mainData.getMatchType()))
                    .compose(bindUntilDestroy())
                    .subscribe(this::handleMatchResult, CallWorkActivity::showErrorToast);
        }
    }

    /**
     * Only connection state 4 shows the status text; every other state hides it.
     */
    private void updateStatusVisibility(int state) {
        if (state == 4) {
            binding.tvStatus.setVisibility(View.VISIBLE);
        } else {
            binding.tvStatus.setVisibility(View.GONE);
        }
    }

    private void showBusyToast() {
        ToastUtils.showShort(getString(R.string.live_state_busy));
    }

    /**
     * Static, so it can serve as the error consumer by method reference.
     */
    private static void showErrorToast(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * Opens the recharge dialog and records event 20001 and the recharge click before closing the
     * shortage dialog.
     */
    private void onRechargeClicked(DialogInterface dialog, int which) {
        new RechargeDialog(this).show();
        TrackingManager.getInstance().trackEvent(20001);
        HcTracker.get().trackAllFinalClick(getNotEnoughWindowTrackName(), "recharge");
        dialog.dismiss();
    }

    private void onCancelClicked(DialogInterface dialog, int which) {
        // 取消弹窗
        HcTracker.get().trackAllFinalClick(getNotEnoughWindowTrackName(), "cancel");
        dialog.dismiss();
    }

    /**
     * Delivered on the main thread through RxBus; a new intent always moves the page to
     * CALL_STATE_WAITING_CALLED.
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tag_call_work_activity_new_intent")
    public void onNewIntentEvent(Object arg) {
        L.e(CallWorkActivity.class.getSimpleName(), "通话状态处理==>>页面回调：onNewIntent()");
        onCallStateChange("CALL_STATE_WAITING_CALLED");
    }

    @Override
    public void onConnectionStateChange(int state, int reason) {
        // The engine callback is moved onto the main thread before the status view is touched.
        RxUtil.doOnMainThread(() -> updateStatusVisibility(state));
    }

    /**
     * 网络质量变化
     */
    @Override
    protected void onNetworkQualityChanged(int quality) {
        fragmentHelper.startQualityAnimator(quality);
    }

    /**
     * 处理匹配结果
     */
    @Override
    public void onMatchResult(CallMatchBean matchBean) {
        // Builds a query-style summary, e.g. "inMatch=true&isSuccess=false&UserBasic=false",
        // logged with the match id.
        String params = new StringBuilder()
                .append("inMatch=").append(fragmentHelper.isMatching())
                .append("&isSuccess=").append(matchBean.isSuccess())
                .append("&UserBasic=").append(matchBean.getUserBasic() != null)
                .toString();

        CallFlowTracker.trackCallFlowState(matchBean.getMatchId(), "call_flow_match_service_call_start", params);

        // Recommended-user results go to the prepare page's dialog and are dropped when
        // unsuccessful, without user basics or with no prepare page; other results count only
        // while matching.
        if (matchBean.isRecommendUserMatchType()) {
            if (!matchBean.isSuccess() || matchBean.getUserBasic() == null || fragmentHelper.getPrepareFragment() == null) {
                return;
            }
            fragmentHelper.getPrepareFragment().showRecommendUserDialog(matchBean);
        } else {
            if (!fragmentHelper.isMatching()) {
                return;
            }

            // Type 7 updates the match card; on success it ends normal matching as a self-cancel
            // and copies 7 into the CallBean's match type.
            if (matchBean.getMatchType() == 7) {
                fragmentHelper.updateMatch(matchBean);

                if (matchBean.isSuccess() && matchBean.getUserBasic() != null) {
                    // 切换到取消状态，结束正常匹配流程
                    onCallStateChange("CALL_STATE_CANCEL_SELF");
                    // 覆盖匹配类型
                    getCallBean().setMatchType(matchBean.getMatchType());
                }
                return;
            }

            // Other match types turn the match state back on and, on success, prepare a type-3
            // call to the matched user.
            fragmentHelper.setMatchState(true);
            if (matchBean.isSuccess() && matchBean.getUserBasic() != null) {
                CallMatchPresenter presenter = getPresenter();
                presenter.prepareCall(matchBean.getUserBasic().getUserId(), 3, null, null);
            }
        }
    }

    @Override
    protected SurfaceViewHolder getRemoteHolder() {
        // The remote video is drawn in the small container and the local preview in the large one.
        return binding.smallContainer;
    }

    @Override
    protected SurfaceViewHolder getPreviewHolder() {
        return binding.largeContainer;
    }

    @Override
    public void iViewSendGiftSuccess(GiftSendInfo giftSendInfo, SendGiftResult result, UserWishBean wishBean) {
        super.iViewSendGiftSuccess(giftSendInfo, result, wishBean);

        // 更新背包礼物信息
        GiftBean giftBean = new GiftBean();
        // Only the id and count from the server result are copied into the bean used to refresh
        // the gift panel.
        giftBean.setId(result.getGiftId());
        giftBean.setCount(result.getCount());

        // The panel is updated only for gifts sent from the user's own gift list.
        if (giftSendInfo.isMyGift()) {
            fragmentHelper.updateCallGift(giftBean);
        }
    }

    @Override
    protected void initComponents() {
        super.initComponents();
        // Uses the route path as the activity title, matching the @Route path.
        activityTitle = "/live/callWork";

        // 通知通话页面已显示
        RxBus.get().post(0, "tagCallWorkActivityShowing");

        // 隐藏浮窗
        if (FloatWindowManager.getInstance().isShowing()) {
            FloatWindowManager.getInstance().closeFloatWindowService();
        }
        // Recharge type 1 is set each time this page initialises its components.
        GooglePayRechargeManager.getInstance().setRechargeType(1);
    }

    /**
     * Back presses are swallowed, so the call flow states are the only way to leave.
     */
    @Override
    public void onBackPressed() {
        // 禁止返回
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Outside a call, touches are not consumed.
        if (!fragmentHelper.isCalling()) {
            return false;
        }

        CallingFragment callingFragment = fragmentHelper.getCallingFragment();
        // While the calling popup is not showing, each ACTION_DOWN toggles the clean screen and is
        // consumed; other actions fall through to false.
        if (callingFragment != null && !callingFragment.getPopupWindow().isShowing()) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                cleanScreenOn = !cleanScreenOn;
                callingFragment.cleanScreen(cleanScreenOn);
                return true;
            }
        }

        return false;
    }

    @Override
    protected void onCallConnected() {
        super.onCallConnected();

        // Auto-pick-up calls already opened the in-call page in initViews, so only other calls
        // open it here.
        if ((!isDestroyed() || !isFinishing()) && !getCallBean().isAutoPickUp()) {
            // 非自动接听时开启进行中状态
            startOngoingCall();
        }
    }

    @Override
    public void onCallGlobalResult(CallGlobalResult result) {
        super.onCallGlobalResult(result);

        fragmentHelper.onCallGlobal(result);
    }

    @Override
    public void onFaceCountUpdate(int count) {
        super.onFaceCountUpdate(count);

        fragmentHelper.onFaceTracking(count);
    }

    @Override
    public void onCallSpeakerChanged() {
        super.onCallSpeakerChanged();
        fragmentHelper.hideRecharge();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        CallBean callBean = getCallBean();
        // When auto start match is 1, it is reset to 0 before speed calling restarts, so one page
        // close triggers only one restart.
        if (callBean.getAutoStartMatch() == 1) {
            callBean.setAutoStartMatch(0);
            SpeedCallManager.getInstance().startSpeedCall();
            // 60 秒内再次自动匹配时累计次数，否则重新计数
            long autoStartMatchTime = KVUtil.getUser("auto_start_match_time", 0L);
            // The time is stored only when the count restarts, so the 60-second window is measured
            // from the first restart of a streak.
            long currentTimeMillis = System.currentTimeMillis();
            // E.g. a restart 30 s after the stored time raises the count by one, while one at 90 s
            // sets it to 1 and stores the new time.
            if (currentTimeMillis - autoStartMatchTime < 60000L) {
                KVUtil.putUser("auto_start_match_count", KVUtil.getUser("auto_start_match_count", 0) + 1);
            } else {
                KVUtil.putUser("auto_start_match_count", 1);
                KVUtil.putUser("auto_start_match_time", currentTimeMillis);
            }
        }
    }

    /**
     * 支付成功
     *
     * @param productId
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagPaySuccessOfGoogle")
    public void onGooglePaySuccess(Integer productId) {
        // After a payment, matching restarts with step 0, but only while matching is on screen.
        if (fragmentHelper.isMatching()) {
            getPresenter().startMatch(0);
        }
    }

    @Override
    protected void onTickCountdown(long millisUntilFinished) {
        super.onTickCountdown(millisUntilFinished);

        fragmentHelper.updateTime(millisUntilFinished);
    }

    @Override
    public void onBackpackGift(BackpackGift backpackGift) {
        fragmentHelper.setBackpackGift(backpackGift);
    }


    @Override
    public void onCallWish(CallWishBean wishList) {
        fragmentHelper.setCallWish(wishList);
    }

    @Override
    public void onChatMessage(ChatMessage chatMsgBean) {
        fragmentHelper.addChatMessage(chatMsgBean);
    }

    @Override
    protected void onViewSwitched() {
        super.onViewSwitched();
        binding.fragmentContainer.bringToFront();
    }

    @Override
    public void onCloseCall() {
        exitCall();
    }

    /**
     * 充值页倒计时结束
     */
    @Override
    public void onViewerJoin() {
        // Hides the recharge view; this is the recharge page's countdown end.
        fragmentHelper.hideRecharge();
    }

    /**
     * 充值页挂断
     */
    @Override
    public void onViewerLeave() {
        // A hang-up from the recharge page ends the call from this side.
        onCallStateChange("CALL_STATE_OVER_SELF");
    }

    @Override
    public void onSendWishGift(GiftBean giftBean, UserWishBean giftWishUserBean) {
        // 更新弹窗中的礼物数据
        fragmentHelper.updateCallGift(giftBean);
        // 更新底部的礼物展示
        updateGiftRose(giftBean);

        // 发送礼物信息
        GiftSendInfo giftSendInfo = new GiftSendInfo(giftBean, 1);
        // The panel and the bottom gift display are updated before the gift message is sent, with
        // send type 1.
        getPresenter().sendGiftMessage(giftSendInfo, giftWishUserBean);
    }

    @Override
    public void onRefreshCallView() {
        fragmentHelper.notifyFollowSuccess();
    }

    @Override
    public void onCallCheck(CallResult result) {
        fragmentHelper.setCallResult(result);
    }

    @Override
    public void onCallDuration(long duration) {
        // Shows the recharge view with the call duration and passes this activity as the
        // ViewerListener, so onViewerJoin and onViewerLeave act on this page.
        fragmentHelper.showRecharge(getCallBean(), duration, this);
    }

    @Override
    public void onCallGift(UserGiftBean userGiftBean) {
        fragmentHelper.addGiftMessage(userGiftBean);
    }

    @Override
    public void onFreeRechargeState(boolean canFreeRecharge, boolean hasFreeRecharge) {
        fragmentHelper.balanceChanged(canFreeRecharge, hasFreeRecharge);
    }

    @Override
    public void onShowLoading() {
        showLoadingDialog();
    }

    @Override
    public void onMatchError(String errMsg) {
        // The error text shows as a long toast before matching ends.
        ToastUtils.showLong(errMsg);
        // 切换到匹配结束状态
        onCallStateChange("CALL_STATE_MATCH_END");
    }

    @Override
    public void onMatchCardNotEnough(String content) {
        // The shortage dialog shows only while matching; it cannot be dismissed without choosing
        // recharge or cancel.
        if (fragmentHelper.isMatching()) {
            HcTracker.get().trackAllFinalClick("QuickMatchPage", "InsufficientMatchingCards");
            // 当前处于匹配状态，显示匹配卡不足弹窗
            MyDialog.Builder.create(this)
                    .setContent(content)
                    .setCancelable(false)
                    .setPositiveListener(getString(R.string.dialog_consumption_options_recharge), this::onRechargeClicked)
                    .setNegativeListener(getString(R.string.cancel), this::onCancelClicked)
                    .build()
                    .show();

            // The match state is turned off once the dialog is shown, whichever button is chosen
            // later.
            fragmentHelper.setMatchState(false);
        }
    }

    @Override
    public void onCallOverOther() {
        onCallStateChange("CALL_STATE_OVER_OTHER");
    }

    @Override
    public void IViewMyGiftBean(List<GiftBean> giftList) {
        setGiftList(giftList);
    }

    @Override
    public void iViewBannerDate(List<BannerBean> bannerList) {
        fragmentHelper.setBanners(bannerList);
    }
}
