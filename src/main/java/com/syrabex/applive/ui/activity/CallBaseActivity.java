/*
 * Base screen for one-to-one calls. It turns call events into state strings for the presenter, and
 * it also manages the moderation mask, the pay masks, gifts and in-call chat. Events arrive from
 * RTC join and leave hooks, the CallManager listener, IM callbacks and RxBus tags, and many of
 * them end in onCallStateChange. That method forwards the state and call id to the presenter
 * unless a channel join is in progress. A state that first needs the channel left is stored by
 * leaveChannelWithState and replayed when the leave report arrives. The call bean is read from the
 * CallManager singleton, so every method here works on the same shared call.
 */
package com.syrabex.applive.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.applive.R;
import com.syrabex.applive.helper.CallMessageHandler;
import com.syrabex.applive.helper.CallPageManager;
import com.syrabex.applive.manager.LiveChatCache;
import com.syrabex.applive.server.entiey.message.UserGiftBean;
import com.syrabex.applive.ui.dialog.CallAIOpenDialog;
import com.syrabex.applive.ui.presenter.CallStatePresenter;
import com.syrabex.applive.ui.widget.MaskView;
import com.syrabex.applive.ui.widget.PayMaskView;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.utils.BarUtil;
import com.syrabex.libbase.utils.StringUtil;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libbase.utils.view.ActivityUtil;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.component.gift.GiftPageDialog;
import com.syrabex.libservice.component.gift.GiftSendInfo;
import com.syrabex.libservice.manager.app.EventTracker;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.manager.call.CallSnapshotManager;
import com.syrabex.libservice.manager.call.LiveRoomNavigator;
import com.syrabex.libservice.manager.database.entity.GiftBean;
import com.syrabex.libservice.manager.database.entity.im.ChatMessage;
import com.syrabex.libservice.manager.message.im.ImManager;
import com.syrabex.libservice.manager.state.CallStateManager;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.CallBean;
import com.syrabex.libservice.server.intefaces.ICallEventListener;
import com.syrabex.libservice.server.request.LiveRoomAliveRequest;
import com.syrabex.libservice.server.result.CallGlobalResult;
import com.syrabex.libservice.server.result.CallMatchBean;
import com.syrabex.libservice.server.result.CallResult;
import com.syrabex.libservice.server.result.SendGiftResult;
import com.syrabex.libservice.server.result.UserWishBean;
import com.syrabex.libservice.utils.CallFeatureFlags;
import com.syrabex.libservice.utils.CallFlowTracker;
import com.syrabex.libservice.utils.UserUtil;
import com.symeto.tracker.HcTracker;
import com.symeto.tracker.bean.TrackExtBean;
import com.symeto.tracker.utils.TrackUtils;
import com.dalrivel.rxbus.RxBus;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import app.live.listener.CallEventListener;
import app.live.listener.CallListenerHelper;

import app.presenter.CallContract;

import app.floatwindow.FloatWindowManager;

import io.agora.rtc2.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import permission.PermissionRequester;

import com.permissionx.guolindev.callback.RequestCallback;

/**
 * 通话页基类：管理通话状态、鉴黄蒙版、礼物和通话中的聊天消息
 **/
public abstract class CallBaseActivity<VB extends ViewBinding, P extends CallStatePresenter> extends CallBaseAgoraActivity<VB, P> implements CallContract.CallView, CallEventListener, ICallEventListener {

    /**
     * Prepended to every state-flow log line so the call state trail can be filtered out of the
     * log.
     */
    protected final String logPrefix = "通话状态处理==>>";
    private final String TAG2 = "CallBaseActivity";
    private MaskView maskView;
    //动态蒙版
    private PayMaskView payMaskViewSelf;
    private PayMaskView payMaskView;
    //弹窗
    private MyDialog payDialog;
    //礼物弹窗
    private GiftPageDialog giftDialog;
    //礼物列表
    private List<GiftBean> giftList = new ArrayList<>();
    private boolean isFinished;
    /**
     * Page name passed to the tracker when the float window opens successfully.
     */
    protected final String trackPage = "CallWaitingPage";
    private MyDialog waitingDisconnectDialog;
    private RechargeDialog rechargeDialog;
    /**
     * Set once the call timer reaches 60 seconds. After that, onCallAnswered returns at once, so
     * the pay mask cannot come back for this page.
     */
    private boolean isPayMaskExpired = false;
    /**
     * Pending state kept while the channel is being left. leaveChannelWithState writes it and
     * onRtcStatsReport hands it to the presenter.
     */
    private String callState = "CALL_STATE_DEFAULT";
    /**
     * Cached on channel join and in initViews, so leave-time reports use the id even when they run
     * outside the call bean getter.
     */
    private long callId;
    private CallMessageHandler chatHelper;
    private long otherUserId;
    /**
     * Makes sure CALL_STATE_WAITING_END is sent at most once, even though both the dialog button
     * and the five-second timer call endWaitingCall.
     */
    private boolean isWaitingEndSent = false;
    public CallPageManager fragmentHelper;
    /**
     * Bag-gift send limit used when the selected gift has a nonzero count: 3 * 8 = 24.
     */
    final int fullCountGiftLimit = 3 * 8;
    //这里是12个
    final int zeroCountGiftLimit = 1 * 12;

    /**
     * Called when joining the RTC channel fails. It reports the failure for the call and then
     * routes through the normal state path, so the presenter handles it like any other error.
     */
    @Override
    void onJoinFailed() {
        //加入通话失败提示
        CallFlowTracker.trackCallFlow(getCallBean().getCallId(), "call_flow_join_channel_fail");

        // Report code 2 is sent here, where a join fails. Code 1 is sent on a successful join and
        // code 3 on leaving.
        CallFlowTracker.reportCallBehavior(callId, 2);
        onCallStateChange("CALL_STATE_ERROR");
    }

    /**
     * Runs after the RTC join succeeds. It refreshes the cached callId, because the bean may have
     * been replaced since initViews.
     */
    @Override
    public void onJoinChannelHook(String channel, int uid, int elapsed) {
        CallFlowTracker.trackCallFlow(getCallBean().getCallId(), "call_flow_join_channel_success");

        callId = getCallBean().getCallId();

        if (getCallBean().isVideoCall() || getCallBean().isCallMatching()) {
            CallFlowTracker.reportCallBehavior(callId, 1);

            // Only the caller sets the target user here; the called side sets it in
            // onCallConnected.
            if (getCallBean().isCaller()) {
                // The target user has to be set before the presenter sends gifts or text. On the
                // called side the same call happens in onCallConnected.
                getPresenter().setTargetUser(getCallBean().getOtherUser());
            }
        }
    }

    /**
     * Handled here as the leave-channel report. It replays the state stored by
     * leaveChannelWithState, so a command that waited for the channel to close is finished only
     * after the leave.
     */
    @Override
    public void onRtcStatsReport(IRtcEngineEventHandler.RtcStats stats) {
        CallFlowTracker.trackCallFlowState(callId, "call_flow_on_leave_channel", callState);
        L.d("onLeaveChannel 1:", System.currentTimeMillis());
        if (getCallBean().isVideoCall() || getCallBean().isCallMatching()) {
            CallFlowTracker.reportCallBehavior(callId, 3);
        }
        L.d(TAG2, logPrefix + "离开频道成功，继续执行命令：" + callState);
        //离开频道后继续执行之前的命令
        getPresenter().handleCallState(callState, getCallBean().getCallId(), isCallWaiting);
    }

    /**
     * Two-step transition: the state is stored first, then leaveChannel is started. Swapping these
     * steps would let the leave report replay the previous state.
     */
    @Override
    public void leaveChannelWithState(String state) {
        CallFlowTracker.trackCallFlowState(CallManager.getInstance().getCallBean().getCallId(), "call_flow_leave_channel_exe", state);
        this.callState = state;
        leaveChannel();
    }

    /**
     * Single entry point for state strings. While isJoiningChannel is set, every command is
     * dropped rather than queued, so a caller that needs the transition must send it again after
     * the join.
     */
    @Override
    public void onCallStateChange(String state) {
        L.print("state: " + state);
        L.d(TAG2, logPrefix + "接收到命令：" + state);
        if (isJoiningChannel) {
            L.e(TAG2, logPrefix + "正在加入频道中，不允许该操作");
            return;
        }
        getPresenter().handleCallState(state, getCallBean().getCallId(), isCallWaiting);
    }

    @Override
    protected void onCallConnected() {
        // The target user is set before CONNECTING is dispatched, so the presenter already has the
        // peer when it handles that state.
        getPresenter().setTargetUser(getCallBean().getOtherUser());
        onCallStateChange("CALL_STATE_CONNECTING");
        // Registering for CallManager events and starting the ticker here means onTick and the
        // charge callbacks only arrive once the call is connected.
        CallManager.getInstance().setListener(this);
        CallManager.getInstance().startTicking();
        // Five seconds after connecting, the presenter checks that the peer is online.
        // bindUntilDestroy stops the check if the page is already gone.
        RxUtil.waitMain(5000L)
                .compose(bindUntilDestroy())
                .subscribe(aLong -> getPresenter().checkOnline(getCallBean().getCallId()));
    }

    @Override
    protected void onDestroy() {
        // Teardown is shared with finish. The isReleased guard in releaseCallResources makes the
        // second caller a no-op, so the tracking lines around it can still fire twice.
        super.onDestroy();

        //结束上报
        CallFlowTracker.trackCallFlowState(getCallBean().getCallId(), "call_flow_call_page_destroy", getCallBean().getCallId());

        //销毁信息
        releaseCallResources();

        // Reports the global call state after release, to record what CallStateManager holds when
        // the page goes away.
        CallFlowTracker.trackCallFlowState(getCallBean().getCallId(), "call_flow_call_page_destroy", CallStateManager.getInstance().getState());

    }

    @Override
    public void finish() {
        // finish also releases resources. Those resources go away as soon as the page starts
        // closing, not later when onDestroy runs.
        super.finish();

        //结束上报
        CallFlowTracker.trackCallFlowState(getCallBean().getCallId(), "call_flow_call_page_finish", getCallBean().getCallId());

        //销毁信息
        releaseCallResources();

        CallFlowTracker.trackCallFlowState(getCallBean().getCallId(), "call_flow_call_page_finish", CallStateManager.getInstance().getState());
    }

    /**
     * One-shot teardown: it removes the chat listener and session, unregisters from CallManager,
     * clears the live chat cache, stops snapshots, resets CallManager and clears the bean's
     * channel-extension fields.
     */
    private void releaseCallResources() {
        if (isReleased) {
            return;
        }
        // Set before any work, so a re-entrant finish or onDestroy returns at the check above.
        isReleased = true;

        releaseChatHelper();

        CallManager.getInstance().removeListener(this);
        LiveChatCache.getInstance().clear();

        //停止截图
        CallSnapshotManager.getInstance().cancelSnapshot();

        //销毁检测
        long diffTime = System.currentTimeMillis() - finishTime;
        if (diffTime > 3000L) {
            L.e(TAG2, logPrefix + "销毁时间大于3000 ms：" + diffTime + "ms；请注意可能发生的泄露！！！！！");
        } else {
            L.d(TAG2, logPrefix + "销毁耗时" + diffTime + "ms，无需担心！！！");
        }

        // Reset comes after the listener removal above, so this page gets no callbacks from a
        // CallManager that is being cleared.
        CallManager.getInstance().reset();
        //重置通话状态
        getCallBean().setInChannelEx(0);
        getCallBean().setJoinChannelExId(null);
    }

    /**
     * Uses the otherUserId saved by initChat, not the current bean. This way the same session and
     * listener that were added are the ones removed. Nothing is done while it is still 0.
     */
    private void releaseChatHelper() {
        if (otherUserId != 0L) {
            ImManager.getSessionManager().removeSession("singleMessage", otherUserId);
            if (chatHelper != null) {
                ImManager.getInstance().removeCallListener(chatHelper);
            }
        }
    }

    /**
     * Guards releaseCallResources. It is never cleared, so a page instance releases only once.
     */
    private boolean isReleased;


    /**
     * 开始前的数据有效性检查
     *
     * @return
     */
    protected boolean isCallDataInvalid() {
        CallBean callBean = getCallBean();
        if (callBean == null) {
            CallFlowTracker.trackCallFlow(0L, "call_flow_waiting_data_error_null");
            return true;
        }

        if (getCallBean().getCallType() != 9 && getCallBean().getCallType() != 10) {
            //类型错误
            CallFlowTracker.trackCallFlowState(getCallBean().getCallId(), "call_flow_waiting_data_error_call_type", getCallBean().getCallType());
            return false;
        }

        //未知对象
        if (getCallBean().getOtherUser() == null) {
            CallFlowTracker.trackCallFlow(getCallBean().getCallId(), "call_flow_waiting_data_error_user");
        }
        return getCallBean().getOtherUser() == null;
    }


    /**
     * Falls back to 0 when there is no current call bean.
     */
    @Override
    public long getCallId() {
        if (getCallBean() == null) {
            return 0L;
        }
        return getCallBean().getCallId();
    }

    /**
     * Returns 0 when either the bean or its other user is missing, and releaseChatHelper treats 0
     * as "no chat to release".
     */
    @Override
    public long getOtherUserId() {
        if (getCallBean() == null) {
            return 0L;
        }
        if (getCallBean().getOtherUser() == null) {
            return 0L;
        }
        return getCallBean().getOtherUser().getUserId();
    }

    /**
     * Fills the followed message with this user's nickname first and the other user's second, in
     * the order the string resource expects. It needs a non-null other user.
     */
    @Override
    public String getFollowedMessage() {
        String nickname = UserUtil.getNickname2();
        String otherNickname = getCallBean().getOtherUser().getNickname();
        return String.format(Locale.getDefault(), getString(R.string.live_call_followed), nickname, otherNickname);
    }

    /**
     * 显示鉴黄蒙版
     */
    @Override
    public void onCallMuteChanged() {
        // When the feature flag reports disabled, a toast confirms that the mask message arrived,
        // and the mask is still shown afterwards.
        if (CallFeatureFlags.isCallFeatureDisabled()) {
            ToastUtils.showLong("收到鉴黄蒙版消息");
        }

        // Setting isAudioMuted lets onPartySlideEnabledTagged show the mask again later, and
        // onMaskDismissed clears it.
        isAudioMuted = true;
        // If the mask is already attached, it is only refreshed. Adding a view that already has a
        // parent would throw.
        if (maskView != null && maskView.getParent() != null) {
            maskView.show(getCallBean());
            return;
        }

        // The mask goes on the remote holder when the local view is first, and otherwise on the
        // preview holder. It is never attached to both, because it is a single view.
        if (isLocalViewFirst()) {
            getRemoteHolder().addView(maskView);
        } else {
            getPreviewHolder().addView(maskView);
        }
        maskView.show(getCallBean());
    }

    /**
     * 显示付费蒙版
     */
    @Override
    public void onCallAnswered() {
        // Shows the pay mask. Women get a mask on each holder plus a blocking dialog, while men
        // get one mask over the other user's video.
        if (CallFeatureFlags.isCallFeatureDisabled()) {
            ToastUtils.showLong("收到鉴黄蒙版消息");
        }

        //如果设置了过期标记则不处理
        if (isPayMaskExpired) {
            return;
        }

        // Marks the waiting phase, so onPartySlideEnabledTagged can restore these masks and the
        // presenter receives the flag with each state.
        isCallWaiting = true;
        if (payMaskView == null) {
            payMaskView = new PayMaskView(this);
        }

        // Female branch: two PayMaskView instances are needed because a view can have only one
        // parent. One shows the other user's avatar and one shows the user's own avatar.
        if (UserUtil.isFemaleUser()) {
            if (payMaskViewSelf == null) {
                payMaskViewSelf = new PayMaskView(this);
            }

            if (isLocalViewFirst()) {
                //添加到远端
                if (payMaskView.getParent() == null) {
                    getRemoteHolder().addView(payMaskView);
                }
                //添加到本地端
                if (payMaskViewSelf.getParent() == null) {
                    getPreviewHolder().addView(payMaskViewSelf);
                }
            } else {
                //添加到本地端
                if (payMaskView.getParent() == null) {
                    getPreviewHolder().addView(payMaskView);
                }

                //添加到远端
                if (payMaskViewSelf.getParent() == null) {
                    getRemoteHolder().addView(payMaskViewSelf);
                }
            }

            // The dialog is built once and then only shown again. A build failure is caught and
            // logged, so the masks below are still shown even without the dialog.
            if (payDialog == null) {
                try {
                    payDialog =
                            MyDialog.Builder.create(this)
                                    .setContent(getString(R.string.porn_dialog_content))
                                    .setCancelable(false)
                                    .build();
                    payDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    WindowManager.LayoutParams params = payDialog.getWindow().getAttributes();
                    // A dimAmount of 0 keeps the masked video from being darkened further behind
                    // the dialog.
                    params.dimAmount = 0; //背景不变暗
                    payDialog.getWindow().setAttributes(params);
                    payDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (!payDialog.isShowing()) {
                    payDialog.show();
                }
            }

            //对方头像
            payMaskView.show(getCallBean().getOtherUser().getHeadUrl(), false);
            //本地
            payMaskViewSelf.show(UserUtil.getCurrentUser().getHeadUrl(), true);

        } else {
            //男性

            if (payMaskView.getParent() != null) {
                // Male branch: the mask is detached from both holders first, since removeView on a
                // holder that is not its parent does nothing. It is then attached to the side
                // chosen by isLocalViewFirst, so a layout swap moves it.
                getRemoteHolder().removeView(payMaskView);
                getPreviewHolder().removeView(payMaskView);
            }

            if (isLocalViewFirst()) {
                //添加到远程视图
                getRemoteHolder().addView(payMaskView);
            } else {
                //添加到本地视图
                getPreviewHolder().addView(payMaskView);
            }

            //对方头像
            payMaskView.show(getCallBean().getOtherUser().getHeadUrl(), false);
        }
    }

    @Override
    public boolean isJoinedChannel() {
        return isAlreadyInChannel();
    }


    /**
     * 移除付费蒙版
     */
    @Override
    public void onCallRejected() {
        // Ends the waiting phase. The dialog is nulled after dismiss, so the next onCallAnswered
        // builds a new one.
        isCallWaiting = false;
        if (payMaskView != null) {
            payMaskView.hide();
        }

        if (payMaskViewSelf != null) {
            payMaskViewSelf.hide();
        }

        if (payDialog != null) {
            payDialog.dismiss();
            payDialog = null;
        }
    }

    /**
     * 处理对方拒绝接听
     */
    @Override
    public void onCallRefused() {
        L.d(TAG2, logPrefix + "IM：对方拒绝接听");
        if (getCallBean().isCallMatching()) {
            L.e(TAG2, logPrefix + "匹配中收到的拒绝消息，不处理");
            return;
        }
        isNeedLeaveChannel = true;
        onCallStateChange("CALL_STATE_REFUSE_OTHER");
        if (fragmentHelper.getPrepareFragment() != null) {
            fragmentHelper.getPrepareFragment().callHangUpOther();
        }
    }

    /**
     * 处理通话结束
     */
    @Override
    public void onCallBusy() {
        L.d(TAG2, logPrefix + "IM：通话结束");
        isNeedLeaveChannel = true;
        onCallStateChange("CALL_STATE_OVER_OTHER");
    }

    /**
     * Only the called side turns the pick-up report into CALL_STATE_AGREE_SELF. For the caller it
     * is only tracked.
     */
    protected void reportWaitingPickUp() {
        CallFlowTracker.trackCallFlowState(getCallBean().getCallId(), "call_flow_waiting_pick_up_report", getCallBean().isCalled());
        if (getCallBean().isCalled()) {
            onCallStateChange("CALL_STATE_AGREE_SELF");
        }
    }

    /**
     * 处理对方取消呼叫
     */
    @Override
    public void onImCallCanceled() {
        L.d(TAG2, logPrefix + "IM：对方取消呼叫");
        isNeedLeaveChannel = true;
        onCallStateChange("CALL_STATE_CANCEL_OTHER");
    }

    /**
     * 通话计时
     */
    @Override
    public void onTick(long time) {
        onTickCountdown(time);

        if (time >= 60L) {

            //通知蒙版过期
            isPayMaskExpired = true;

            //移除蒙版
            onCallRejected();
        }
    }

    /**
     * 处理对方同意接听
     */
    @Override
    public void onCallEnded() {
        L.d(TAG2, logPrefix + "IM：对方同意接听");
        onCallStateChange("CALL_STATE_AGREE_OTHER");
    }

    /**
     * 处理对方呼叫超时
     */
    @Override
    public void onImCallTimeout() {
        L.d(TAG2, logPrefix + "IM：对方呼叫超时");
        if (getCallBean().isCallMatching()) {
            L.e(TAG2, logPrefix + "匹配中收到对方超时消息，不处理");
            return;
        }

        isNeedLeaveChannel = true;
        onCallStateChange("CALL_STATE_TIMEOUT_OTHER");
    }

    /**
     * 设置礼物背包列表
     *
     * @param size
     */
    protected void setGiftList(List<GiftBean> size) {
        giftList.clear();
        if (size != null) {
            giftList.addAll(size);
        }
        giftDialog.setMyGiftData(giftList);
    }


    /**
     * 初始化组件
     */
    @Override
    protected void initComponents() {
        // The mask view, the gift dialog and the fragment manager are created here, so they exist
        // before initData attaches the dismiss listener and before any mask or gift event.
        super.initComponents();
        maskView = new MaskView(this);
        //初始化礼物弹窗
        initGiftDialog();
        fragmentHelper = new CallPageManager(this, R.id.fragmentContainer);
    }

    /**
     * Non-cancelable error dialog whose only button runs exitCall, so the user cannot stay on a
     * page with bad call data.
     */
    protected void showDataErrorDialog() {
        MyDialog.Builder.create(this)
                .setCancelable(false)
                .setContent(getString(R.string.dialog_error_data))
                .setPositiveListener(getString(R.string.i_know), (dialog1, which) -> {
                    dialog1.dismiss();
                    exitCall();
                }).build().show();
    }

    public void showRechargeDialog() {
        // Created lazily and reused, so repeated requests show the same recharge dialog.
        if (rechargeDialog == null) {
            rechargeDialog = new RechargeDialog(this);
        }
        rechargeDialog.show();
    }

    /**
     * Chooses how to leave. A match bean opens the AI dialog and stays. Match type 7 or a
     * recommend match only resets the type, and the recommend case moves to the next user. Any
     * other case finishes the page once and routes onward.
     */
    @Override
    public void exitCall() {
        CallMatchBean callMatchBean = getCallBean().getCallMatchBean();
        if (callMatchBean != null) {
            callMatchBean.setPlayEndTime(System.currentTimeMillis());
            new CallAIOpenDialog(this, callMatchBean).show();
            return;
        }

        if (getCallBean().getMatchType() == 7) {
            getCallBean().setMatchType(0);
            return;
        }

        if (getCallBean().isRecommendUserMatchType()) {
            getCallBean().setMatchType(0);
            //下一个
            if (fragmentHelper.getPrepareFragment() != null) {
                fragmentHelper.getPrepareFragment().callRecommendUser();
            }
            return;
        }

        // Guards against a second exit. finishTime, the finish event and finish() all happen only
        // on the first pass.
        if (isFinished) {
            return;
        }
        isFinished = true;
        finishTime = System.currentTimeMillis();
        // The finish event is posted before finish(), while the CallManager bean has not yet been
        // reset by releaseCallResources.
        RxBus.get().post(CallManager.getInstance().getCallBean(), "tagCallFinish");
        finish();

        // The live room id is read and cleared on the bean before the asynchronous check, so a
        // later exit does not route back to the same room.
        final int liveRoomId = getCallBean().getFromLiveRoomId();
        getCallBean().setFromLiveRoomId(0);
        // For example, room 42 is checked first. If it still exists, handleLiveRoomAlive decides
        // where to go, and if not, openLiveRoomResult runs. An id of 0 goes straight to
        // navigateToCallResult(0).
        if (liveRoomId > 0) {
            checkLiveRoomAlive(liveRoomId,
                    () -> handleLiveRoomAlive(liveRoomId),
                    () -> leaveLiveRoom(liveRoomId));
        } else {
            navigateToCallResult(0);
        }
    }

    /**
     * Time of the first exitCall, used by releaseCallResources to measure how long teardown took.
     */
    private long finishTime;

    /**
     * 查询直播间是否还存在
     */
    @SuppressLint("CheckResult")
    private void checkLiveRoomAlive(long liveRoomId, Runnable onAlive, Runnable onGone) {
        // Not bound to the page: exitCall has already finished it, and its destroy must not drop
        // the answer.
        ServiceApiRepo.get().liveRoomAlive(new LiveRoomAliveRequest(liveRoomId))
                .subscribe(bean -> {
                    // Only an existed value of 1 counts as alive. Any other value, or a failed
                    // request, goes to onGone.
                    if (bean.getExisted() == 1) {
                        onAlive.run();
                    } else {
                        onGone.run();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    onGone.run();
                });
    }

    /**
     * 跳转到通话结果页面
     *
     * @param liveRoomId
     */
    private void navigateToCallResult(int liveRoomId) {
        if (getCallBean().getAutoStartMatch() == 0 && (isCallConnected || isCallActive)) {
            getCallBean().setFromLiveRoomId(liveRoomId);
            //通话结束页面
            ARouter.getInstance()
                    .build("/live/callResult")
                    .withParcelable("callBean", getCallBean())
                    .navigation();
        } else {
            //退回直播间
            if (liveRoomId > 0) {
                LiveRoomNavigator.resumeLiveRoom();
            }
        }
    }

    /**
     * Shows the live-room result page for the given id with an empty second argument.
     */
    private void leaveLiveRoom(int liveRoomId) {
        //直播间不在了
        LiveRoomNavigator.openLiveRoomResult(liveRoomId, "");
    }

    /**
     * If the room id equals the current user's id, the room is the user's own, so the call result
     * page comes first. Otherwise the user rejoins that other room.
     */
    private void handleLiveRoomAlive(int liveRoomId) {
        if (liveRoomId == UserUtil.getUserId2()) {
            navigateToCallResult(liveRoomId);
        } else {
            //其他人的直播间-回到直播间
            LiveRoomNavigator.joinCallRoom(liveRoomId);
        }
    }

    /**
     * 接听
     */
    protected void onPickUp() {
        CallFlowTracker.trackCallFlow(getCallBean().getCallId(), "call_flow_waiting_pick_up_action");

        //检测通话信息的完整性
        if (isCallDataInvalid()) {
            onCallStateChange("CALL_STATE_ERROR");
            return;
        }

        //接听
        showLoadingDialogWithMessage(getString(R.string.live_call_connecting));
        startConnectingCountdown();

        // isCallActive is set before the connection completes, so navigateToCallResult and the
        // float-window success path already treat the call as in progress.
        isCallActive = true;

        initChat();
        CallSnapshotManager.getInstance().restartCheck(getCallBean().getCallId(), getCallBean().getCallType(), getCallBean().isFree());

        EventTracker.getInstance().logEvent("live_auto_pick");
    }

    /**
     * Releases any previous helper before creating a new one, so at most one listener and one
     * session exist per page. The saved otherUserId is the value releaseChatHelper uses later.
     */
    protected void initChat() {
        releaseChatHelper();
        otherUserId = getOtherUserId();
        chatHelper = new CallMessageHandler(this, getCallId());
        ImManager.getInstance().addCallListener(chatHelper);
        //处理消息
        ImManager.getSessionManager().addSession("singleMessage", otherUserId);
    }

    /**
     * 获取当前通话
     *
     * @return
     */
    @Override
    protected CallBean getCallBean() {
        // Shared bean owned by CallManager, not by this page. After CallManager.reset in teardown,
        // this may return a different or cleared bean.
        return CallManager.getInstance().getCallBean();
    }

    @Override
    protected TextView getTipTextView() {
        // Returns null before initComponents has created the mask.
        return maskView == null ? null : maskView.getWaringTextView();
    }

    /**
     * 关注
     */
    protected void followOtherUser() {
        // Needs the other user on the bean. The result comes back through onFollowSuccess.
        getPresenter().updateRelation(getCallBean().getOtherUser().getUserId());
    }

    public CallPageManager getFragmentHelper() {
        return fragmentHelper;
    }

    /*=====================================结果消息通知===============================*/

    @Override
    public void onChargeResult(boolean isOk) {
        // Only a failed charge acts: it shows a toast and moves to CALL_STATE_CHARGE_FAIL. A
        // successful charge does nothing here.
        if (!isOk) {
            //余额不足
            ToastUtils.showShort(getString(R.string.live_call_cancel));
            onCallStateChange("CALL_STATE_CHARGE_FAIL");
        }
    }

    @Override
    public void onCallChargeFail(String message) {
        // For female users, charge failures are ignored entirely, with no toast and no state
        // change.
        if (UserUtil.isFemaleUser()) {
            return;
        }
        showToastMessage(message);
        onCallStateChange("CALL_STATE_CHARGE_FAIL");
    }

    @Subscribe(tag = "tagPartyEnableSlide", mode = ThreadMode.MAIN)
    public void onPartySlideEnabledTagged(Object event) {
        // Re-applies whichever masks are still flagged. Both methods handle a view that is already
        // attached, so running them again does not add it twice.
        if (isAudioMuted) {
            onCallMuteChanged();
        }

        if (isCallWaiting) {
            onCallAnswered();
        }
    }

    /**
     * 通话断开
     */
    @SuppressLint("CheckResult")
    @Subscribe(tag = "tagCallDisconnect", mode = ThreadMode.MAIN)
    public void onDisconnectTagged(String content) {

        // The dialog is shown on subscribe and dismissed after five seconds. doFinally runs
        // whenever the stream ends or is disposed, so the over-other state is sent then as well as
        // from the button, and it can be sent twice.
        MyDialog disconnectDialog =
                MyDialog.Builder.create(this)
                        .setContent(content)
                        .setCancelable(false)
                        .setPositiveListener(getString(R.string.i_know), (dialog, which) -> {
                            dialog.dismiss();
                            //挂断了
                            onCallStateChange("CALL_STATE_OVER_OTHER");

                        }).build();

        RxUtil.waitMain(5 * 1000L)
                .doOnSubscribe(disposable -> disconnectDialog.show())
                .doFinally(() -> {
                    disconnectDialog.dismiss();

                    //挂断了
                    onCallStateChange("CALL_STATE_OVER_OTHER");
                })
                .compose(bindUntilDestroy())
                .subscribe(aLong -> {
                }, throwable -> {
                })
        ;

    }

    /**
     * 通话断开，等待被叫的错误
     */
    @SuppressLint("CheckResult")
    @Subscribe(tag = "tagCallWaitingDisconnect", mode = ThreadMode.MAIN)
    public void onWaitingDisconnectTagged(String content) {

        // Once the call is connected, a waiting-phase disconnect no longer applies and is ignored.
        if (CallStateManager.getInstance().isConnected()) {
            return;
        }

        // The dialog is built once and keeps the content text from its first event. Later events
        // only show it again if it is hidden.
        if (waitingDisconnectDialog == null) {
            //提示，并且销毁
            waitingDisconnectDialog = MyDialog.Builder.create(this)
                    .setContent(content)
                    .setCancelable(false)
                    .setPositiveListener(getString(R.string.i_know), (dialog, which) -> {
                        dialog.dismiss();
                        endWaitingCall();
                    }).build();
        }

        if (null != waitingDisconnectDialog && !waitingDisconnectDialog.isShowing()) {
            waitingDisconnectDialog.show();
        }


        //5秒后销毁
        RxUtil.waitMain(5 * 1000L)
                .doFinally(() -> {
                    onWaitingDisconnectDismiss();
                })
                .compose(bindUntilDestroy())
                .subscribe(aLong -> {
                }, throwable -> {
                })
        ;
    }

    private void onWaitingDisconnectDismiss() throws Exception {
        //销毁
        waitingDisconnectDialog.dismiss();
        endWaitingCall();
    }

    /**
     * Sends CALL_STATE_WAITING_END only the first time, and only while not connected. Reporting is
     * turned off on the presenter before the state is dispatched.
     */
    private void endWaitingCall() {
        if (isWaitingEndSent) {
            return;
        }

        if (!CallStateManager.getInstance().isConnected()) {
            isWaitingEndSent = true;
            //通话结束
            getPresenter().setReportable(false);
            onCallStateChange("CALL_STATE_WAITING_END");
        }
    }

    /**
     * 等待中，自己违规断开
     */
    @SuppressLint("CheckResult")
    @Subscribe(tag = "tagCallWaitingDisconnectSelf", mode = ThreadMode.MAIN)
    public void onWaitingDisconnectSelfTagged(String content) {
        ToastUtils.showLong(getString(R.string.live_call_waiting_break_rule));
        onCallStateChange("CALL_STATE_WAITING_END");
    }

    @Subscribe(tag = "tagUpdateUserMoney", mode = ThreadMode.MAIN)
    public void onUserMoneyUpdateTagged(Object object) {
        onMoneyUpdated();
    }

    /**
     * 收到金币数已更新的监听
     */
    protected void onMoneyUpdated() {
    }

    /**
     * 显示礼物弹窗
     */
    protected void showGiftDialog() {
        giftDialog.show();
    }

    /**
     * Updates the dialog's own gift entry for the gift that was just sent, using the id and count
     * built in iViewSendGiftSuccess.
     */
    public void updateGiftRose(GiftBean giftBean) {
        giftDialog.updateRoseMyGiftData(giftBean);
    }

    /**
     * 更新礼物
     */
    @Subscribe(tag = "tagUpdateCallGift", mode = ThreadMode.MAIN)
    public void onGiftDialogUpdateTagged(Object object) {
        if (null != giftDialog) {
            giftDialog.dismiss();
            giftDialog = null;
            initGiftDialog();
        }
    }

    /**
     * The listener sends through the presenter with the sendInfo's own source type.
     */
    private void initGiftDialog() {
        if (giftDialog == null) {
            giftDialog = new GiftPageDialog(this);
            giftDialog.setDialogStyle(0);
            giftDialog.setDialogShowType(4);
            giftDialog.setMyGiftData(giftList);
            giftDialog.setOnGiftPageListener(this::sendGiftToUser);
        }
    }

    private void sendGiftToUser(GiftSendInfo sendInfo) {
        getPresenter().sendCallGift(getCallBean(), sendInfo, sendInfo.getSourceType());
    }

    @Override
    public void iViewSendGiftSuccess(GiftSendInfo sendInfo, SendGiftResult result, UserWishBean userWishBean) {
        getPresenter().sendGiftMessage(sendInfo, userWishBean);
        GiftBean giftBean = new GiftBean();
        giftBean.setCount(result.getCount());
        giftBean.setId(result.getGiftId());
        updateGiftRose(giftBean);
    }

    /**
     * 选中希望礼物
     */
    @SuppressLint("CheckResult")
    @Subscribe(tag = "tagCallWishGift", mode = ThreadMode.MAIN)
    public void onWishGiftTagged(Integer specifyGiftId) {
        //打开弹窗
        showGiftDialog();
        //延时一下，等待弹窗创建完成
        RxUtil.waitMain(300L)
                .compose(bindUntilDestroy())
                .subscribe(aLong -> {
                    //选中礼物
                    giftDialog.setSelectSpecifyGiftId(specifyGiftId);
                });
    }

    /**
     * 普通赠送
     */
    protected void sendGiftNormal(GiftBean bean) {
        // Count 0 uses the 12 limit, and any other count uses the 24 limit. The quantity sent is
        // always 1.
        getPresenter().sendCallBagGift(getCallBean(), bean, 1, bean.getCount() == 0 ? zeroCountGiftLimit : fullCountGiftLimit);
    }

    protected void sendTextMessage(String content) {
        getPresenter().sendCallText(content);
    }

    /**
     * 接收到的IM消息
     */
    @Override
    public void onChatMessage(ChatMessage message) {
        if (chatHelper != null) {
            chatHelper.handleGiftMessage(message);
        }
    }

    @Override
    public void onCallAccepted() {
        // A non-empty extension id means the user is already in another channel, so the extension
        // join is used. Otherwise a normal join is started.
        if (!TextUtils.isEmpty(getCallBean().getJoinChannelExId())) {
            //在房间内
            joinChannelEx(true);
        } else {
            joinChannel();
        }

        // Logs an event when the other user's sex value is 2. It requires the other user to be
        // set.
        if (getCallBean().getOtherUser().getSex() == 2) {
            //男人接听
            EventTracker.getInstance().logEvent("call_male_pick");
        }
    }

    @Override
    public void rejoinChannel() {
        joinChannel();
    }

    @Override
    public void onCallMessage(ChatMessage message) {
        CallListenerHelper.notifyCallMessage(this, message);
    }

    @Override
    public void onCallRefresh() {
        CallEventListener.super.onCallRefresh();
    }

    @Override
    public void onCallTimeChanged(long time) {
        CallEventListener.super.onCallTimeChanged(time);
    }

    @Override
    public void onUserGift(UserGiftBean bean) {
        CallEventListener.super.onUserGift(bean);
    }

    @Override
    public void onCallGlobalResult(CallGlobalResult result) {
        CallListenerHelper.notifyCallGlobalResult(this, result);
    }

    @Override
    public void onCallResult(CallResult result) {
        getPresenter().showCoinTip(result);
    }

    @Override
    public void onCallDismissed() {
        exitCall();
        CallStateManager.getInstance().resetCallStates();
    }

    @Override
    public void onCallError() {
        onCallStateChange("CALL_STATE_ERROR");
    }

    /**
     * 等待中，被叫
     */
    @Override
    public void onWaitingCalledFail() {
        onCallStateChange("CALL_STATE_WAITING_CALLED_FAIL");
    }

    @Override
    public void pickUp() {
        onPickUp();
    }

    @Override
    public void showTip(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onFollowSuccess() {
        ToastUtils.showShort(getString(R.string.live_call_follow_success));
    }

    @Override
    protected void initViews() {
        super.initViews();
        //状态栏透明
        BarUtil.execStatusBarTranslucent(this);
        ActivityUtil.keepScreen(this);

        HcTracker.get().track("PornIdentifyManager", "initStep", "null", -1L, TrackUtils.getTrackExtJsonStr(new TrackExtBean("step", "initView")));
        if (isCallDataInvalid()) {
            HcTracker.get().track("PornIdentifyManager", "initStep", "null", -1L, TrackUtils.getTrackExtJsonStr(new TrackExtBean("step", "isCallBeanAbnormal")));
            onCallStateChange("CALL_STATE_ERROR");
            return;
        }

        callId = getCallBean().getCallId();

        HcTracker.get().track("PornIdentifyManager", "initStep", "null", -1L, TrackUtils.getTrackExtJsonStr(new TrackExtBean("step", "start")));
        notifyCallStart();
    }

    /**
     * Starts the snapshot check with the call's id, type and free flag. onPickUp later restarts it
     * with the same values.
     */
    private void notifyCallStart() {
        CallSnapshotManager.getInstance().initSnapshotCheck(getCallBean().getCallId(), getCallBean().getCallType(), getCallBean().isFree());
    }

    @Override
    protected void initData() {
        super.initData();
        // The mask view exists from initComponents, so the dismiss listener can be attached here.
        maskView.setOnDismissListener(this::onMaskDismissed);

    }

    /**
     * Clears the mute flag first, so a later slide event does not bring the mask back, and then
     * detaches it from both holders.
     */
    private void onMaskDismissed() {
        isAudioMuted = false;
        onMaskHidden();
    }

    private void onMaskHidden() {
        getRemoteHolder().removeView(maskView);
        getPreviewHolder().removeView(maskView);
    }

    protected void setLightStatusBar() {
        //设置白色状态文字
        BarUtil.setStatusBarTextColor(this, Color.WHITE);
    }

    protected void setDarkStatusBar() {
        //设置黑色状态文字
        BarUtil.setStatusBarTextColor(this, Color.BLACK);
    }

    /**
     * 请求悬浮窗
     */
    @Override
    public void requestFloatWindow() {
        //判断权限
        PermissionRequester.init((FragmentActivity) ActivityUtils.getTopActivity())
                .permissions(Manifest.permission.CAMERA)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            FloatWindowManager.getInstance().openFloatWindow(CallBaseActivity.this, new FloatWindowManager.FloatWindowCallback() {
                                @Override
                                public void onError(String errorMsg) {
                                    onCallStateChange("CALL_STATE_WAITING_FLOAT_FAIL");
                                    showToastMessage(errorMsg);
                                }

                                @Override
                                public void onSuccess() {
                                    // If the call has already become active or connected by the
                                    // time the window opens, the waiting-float transition is
                                    // skipped.
                                    if (isCallActive || isCallConnected) {
                                        return;
                                    }
                                    // Leaves the extension channel and sets isPushing before
                                    // dispatching the float success state.
                                    leaveChannelEx();
                                    isPushing = true;
                                    onCallStateChange("CALL_STATE_WAITING_FLOAT_SUCCESS");

                                    //埋点
                                    HcTracker.get().trackAllFinalClick(trackPage, "open_float_windows");
                                    L.d(trackPage, "open_float_windows");
                                }

                                @Override
                                public void onDenied() {
                                    onCallStateChange("CALL_STATE_WAITING_FLOAT_FAIL");
                                }
                            });
                        } else {
                            ToastUtils.showShort(StringUtil.getString(R.string.permission_fail));
                        }
                    }
                });
    }

    /**
     * 获取当前通话
     *
     * @return
     */
    @Override
    public CallBean getCurrentCallBean() {
        // Exposes the same shared CallManager bean through the view interface.
        return getCallBean();
    }

    /**
     * 处理一次通话计时
     *
     * @param time
     */
    protected void onTickCountdown(long time) {

    }

}
