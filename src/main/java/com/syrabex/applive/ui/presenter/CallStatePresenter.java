package com.syrabex.applive.ui.presenter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.syrabex.applive.R;
import com.syrabex.applive.server.api.LiveApiRepo;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libservice.manager.app.EventTracker;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.manager.call.CallWaitingManager;
import com.syrabex.libservice.manager.state.CallStateManager;
import com.syrabex.libservice.server.entity.CallBean;
import com.syrabex.libservice.server.impl.bean.ExtCoinResult;
import com.syrabex.libservice.server.request.CheckCallOnlineRequest;
import com.syrabex.libservice.server.result.CallResult;
import com.syrabex.libservice.utils.CallFlowTracker;
import com.syrabex.libservice.utils.CallTimeStats;
import com.syrabex.libservice.utils.UserUtil;

import java.util.HashSet;

import app.presenter.CallContract;

/**
 * 通话状态处理
 */
public class CallStatePresenter<IV extends CallContract.CallView, IM extends CallContract.CallModel> extends CallPresenter<IV, IM> {
    private static final String CALL_STATE_LOG_PREFIX = "通话状态处理==>>";
    // 当前邀请的状态集合
    public HashSet<String> mCallStateList = new HashSet<>();

    /**
     * Passed to stopCallWaiting when order-taking ends; defaults to true until setReportable
     * changes it.
     */
    private boolean mReportable = true;

    public CallStatePresenter(IV view, IM model) {
        super(view, model);
    }

    /**
     * True if at least one of the given states has already been recorded; with no arguments it
     * returns false.
     */
    private boolean hasAnyState(@NonNull String... states) {
        for (String state : states) {
            if (mCallStateList.contains(state)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Logs the recorded states in HashSet iteration order, which need not match the order they
     * arrived.
     */
    private void logCallStates() {
        StringBuilder logState = new StringBuilder();
        for (String state : mCallStateList) {
            logState.append(state).append("->");
        }
        L.d(TAG, CALL_STATE_LOG_PREFIX + "List中的状态：" + logState);
    }

    // 查询对方状态
    @SuppressLint("CheckResult")
    public void checkOnline(long callId) {
        // The subscription is not kept; bindLifecycle ends it with the view, and no error handler
        // is given.
        LiveApiRepo.get()
                .checkCallOnline(new CheckCallOnlineRequest(callId))
                .compose(bindLifecycle())
                .subscribe(this::onCheckOnlineResult);
    }

    private void onCheckOnlineResult(Boolean isOnline) throws Exception {
        getView().onChargeResult(isOnline);
    }


    //Handles the incoming state of the call
    public void handleCallState(String state, long callId, boolean judgeVideoOrVoice) {
        L.d(TAG, CALL_STATE_LOG_PREFIX + "处理当前状态：" + state + "；callId：" + callId);
        CallFlowTracker.trackCallFlowState(callId, "call_flow_handler_call_state", state);
        switch (state) {
            // 等待自己同意
            case "CALL_STATE_WAITING_CALLED":
                CallFlowTracker.trackCallFlowState(callId, "call_flow_waiting_call", mCallStateList);
                // An incoming call is ignored once order-taking has ended.
                if (hasAnyState("CALL_STATE_WAITING_END")) {
                    // 接单结束和收到通话冲突了
                    L.e(TAG, CALL_STATE_LOG_PREFIX + "冲突处理：已经包含了【接单结束】状态");
                    CallFlowTracker.trackCallFlowState(callId, "call_flow_waiting_state_error", mCallStateList);
                } else {
                    mCallStateList.add(state);
                    CallBean callBean = CallManager.getInstance().getCallBean();
                    // A channel switch for the current channel id counts as not in channel, so the
                    // call is shown as received.
                    if (getView().isJoinedChannel() && !callBean.isSwitchChannel(callBean.getChannelId())) {
                        getView().leaveChannelWithState(state);
                        CallFlowTracker.trackCallFlow(callId, "call_flow_waiting_in_channel");
                    } else {
                        getView().pickUp();
                        waitAnswer(getView().getCallId());
                    }
                }
                break;
            // 对方已同意
            case "CALL_STATE_AGREE_OTHER":
                // Once matching has ended, a late agreement from the other side is not recorded,
                // so a later MATCH_END check will not see it.
                if (hasAnyState("CALL_STATE_MATCH_END")) {
                    CallFlowTracker.trackCallFlowState(callId, "call_flow_call_state_exception2", mCallStateList);
                    L.e(TAG, CALL_STATE_LOG_PREFIX + "冲突处理：已经包含了【结束匹配】的状态了");
                    return;
                }
                mCallStateList.add(state);
                break;
            // 自己已同意
            case "CALL_STATE_AGREE_SELF":
                // Accepting after either side has timed out is dropped, and TIMEOUT_SELF in turn
                // is dropped after AGREE_SELF, so only the first of the two takes effect.
                if (hasAnyState("CALL_STATE_TIMEOUT_OTHER", "CALL_STATE_TIMEOUT_SELF")) {
                    L.e(TAG, CALL_STATE_LOG_PREFIX + "冲突处理：已经包含了【对方超时】或【自己超时】的状态了");
                    CallFlowTracker.trackCallFlowState(callId, "call_flow_waiting_pick_up_local_state_error", mCallStateList);
                    return;
                }
                mCallStateList.add(state);
                acceptCall(callId);
                break;
            // 自己取消
            case "CALL_STATE_CANCEL_SELF":
                mCallStateList.add(state);
                boolean isInChannel = getView().isJoinedChannel();
                CallFlowTracker.trackCallFlowState(callId, "call_flow_hang_up_in_channel",
                        "isInChannel=" + isInChannel + "&mCallStateList=" + mCallStateList);
                // Self cancel is recorded before this check, so it counts for later checks even
                // when the view handles it in-channel.
                if (isInChannel) {
                    getView().leaveChannelWithState(state);
                    return;
                }
                CallManager.getInstance().cancelCall(getView().getCurrentCallBean());
                endCall(callId, judgeVideoOrVoice ? 1 : 0);
                break;
            // 对方取消
            case "CALL_STATE_CANCEL_OTHER":
                mCallStateList.add(state);
                if (getView().isJoinedChannel()) {
                    getView().leaveChannelWithState(state);
                    return;
                }
                // The toast appears only for a direct call; with a match bean set the page closes
                // silently. The refuse and other-timeout branches below do the same.
                if (CallManager.getInstance().getCallBean().getCallMatchBean() == null) {
                    getView().iBaseViewShowToast(R.string.live_call_cancel);
                }
                getView().exitCall();
                break;
            // 对方拒绝
            case "CALL_STATE_REFUSE_OTHER":
                mCallStateList.add(state);
                if (getView().isJoinedChannel()) {
                    getView().leaveChannelWithState(state);
                    return;
                }
                if (CallManager.getInstance().getCallBean().getCallMatchBean() == null) {
                    getView().iBaseViewShowToast(R.string.live_call_refuse);
                }
                getView().exitCall();
                break;
            // 自己拒绝
            case "CALL_STATE_REFUSE_SELF":
                mCallStateList.add(state);
                CallManager.getInstance().refuseCall(getView().getCurrentCallBean());
                refuseCall(callId);
                break;
            // 对方超时
            case "CALL_STATE_TIMEOUT_OTHER":
                mCallStateList.add(state);
                if (getView().isJoinedChannel()) {
                    getView().leaveChannelWithState(state);
                    return;
                }
                if (CallManager.getInstance().getCallBean().getCallMatchBean() == null) {
                    getView().iBaseViewShowToast(R.string.live_call_status_unconnected);
                }
                getView().exitCall();
                break;
            // 自己超时
            case "CALL_STATE_TIMEOUT_SELF":
                // Mirror of the AGREE_SELF check, so accept and self timeout exclude each other.
                if (hasAnyState("CALL_STATE_AGREE_SELF")) {
                    CallFlowTracker.trackCallFlowState(callId, "call_flow_call_state_exception1", mCallStateList);
                    L.e(TAG, CALL_STATE_LOG_PREFIX + "冲突处理：已经包含了【自己同意】的状态了");
                    return;
                }
                mCallStateList.add(state);
                if (getView().isJoinedChannel()) {
                    getView().leaveChannelWithState(state);
                    return;
                }
                CallManager.getInstance().noAnswerCall(getView().getCurrentCallBean());
                timeoutCall(callId);
                break;
            // 对方挂断
            case "CALL_STATE_OVER_OTHER":
                // OVER_OTHER and OVER_SELF exclude each other, so only one end is reported. The
                // other side's end passes a null ender id, and a self end passes the current user
                // id.
                if (hasAnyState("CALL_STATE_OVER_SELF")) {
                    CallFlowTracker.trackCallFlowState(callId, "call_flow_call_state_exception3", mCallStateList);
                    L.e(TAG, CALL_STATE_LOG_PREFIX + "冲突处理：已经包含了【自己结束】的状态了");
                    return;
                }
                mCallStateList.add(state);
                if (getView().isJoinedChannel()) {
                    getView().leaveChannelWithState(state);
                    return;
                }
                endCallWithId(callId, null, judgeVideoOrVoice ? 1 : 0);
                break;
            // 自己挂断
            case "CALL_STATE_OVER_SELF":
                if (hasAnyState("CALL_STATE_OVER_OTHER")) {
                    CallFlowTracker.trackCallFlowState(callId, "call_flow_call_state_exception4", mCallStateList);
                    L.e(TAG, CALL_STATE_LOG_PREFIX + "冲突处理：已经包含了【对方结束】的状态了");
                    L.print("冲突处理：已经包含了【对方结束】的状态了");
                    return;
                }
                mCallStateList.add(state);
                if (getView().isJoinedChannel()) {
                    getView().leaveChannelWithState(state);
                    return;
                }
                endCallWithId(callId, UserUtil.getUserId2(), judgeVideoOrVoice ? 1 : 0);
                break;
            // 接单结束
            case "CALL_STATE_WAITING_END":
                // Order-taking cannot end after a call was received or connected.
                if (hasAnyState("CALL_STATE_WAITING_CALLED", "CALL_STATE_CONNECTING")) {
                    CallFlowTracker.trackCallFlowState(callId, "call_flow_call_state_exception5", mCallStateList);
                    L.e(TAG, CALL_STATE_LOG_PREFIX + "冲突处理：已经包含了【被呼叫】或【已接通】的状态");
                    return;
                }
                mCallStateList.add(state);
                if (getView().isJoinedChannel()) {
                    getView().leaveChannelWithState(state);
                    return;
                }
                // New calls are blocked before waiting stops and the page closes.
                CallStateManager.getInstance().disallowCall();
                CallFlowTracker.trackCallFlowState(callId, "call_flow_add_call_disallow2", mCallStateList);
                // 接单结束
                CallWaitingManager.getInstance().stopCallWaiting(mReportable);
                getView().exitCall();
                // Live duration is logged only when getSex2 returns 1.
                if (UserUtil.getSex2() == 1) {
                    EventTracker.getInstance().logEventWithParam("live_duration_female",
                            "live_duration_female",
                            CallTimeStats.getLiveDurationSeconds());
                }

                break;
            // 接单失败
            case "CALL_STATE_WAITING_CALLED_FAIL":
                mCallStateList.add(state);
                if (getView().isJoinedChannel()) {
                    getView().leaveChannelWithState(state);
                    return;
                }
                getView().exitCall();
                break;
            // 悬浮窗打开
            case "CALL_STATE_WAITING_FLOAT_OPEN":
                // The float window is not opened once order-taking has ended or a call was
                // received. Calls stay blocked until FLOAT_FAIL allows them again.
                if (hasAnyState("CALL_STATE_WAITING_END", "CALL_STATE_WAITING_CALLED")) {
                    CallFlowTracker.trackCallFlowState(callId, "call_flow_call_state_exception6", mCallStateList);
                    L.e(TAG, CALL_STATE_LOG_PREFIX + "冲突处理：已经包含了【接单结束】或【收到通话】状态");
                    return;
                }
                mCallStateList.add(state);
                CallStateManager.getInstance().disallowCall();
                CallFlowTracker.trackCallFlowState(callId, "call_flow_add_call_disallow3", mCallStateList);
                getView().requestFloatWindow();
                break;
            // 悬浮窗打开成功
            case "CALL_STATE_WAITING_FLOAT_SUCCESS":
                // This state is not recorded, so it takes part in no conflict check.
                getView().exitCall();
                break;
            // 悬浮窗打开失败
            case "CALL_STATE_WAITING_FLOAT_FAIL":
                // Undoes FLOAT_OPEN so a later float attempt is not treated as already open, and
                // lifts the call block set there.
                mCallStateList.remove("CALL_STATE_WAITING_FLOAT_OPEN");
                CallStateManager.getInstance().clearPending();
                break;
            // 匹配到下一个人
            case "CALL_STATE_MATCH_NEXT":
                CallFlowTracker.trackCallFlowState(callId, "call_flow_call_check_local_state", mCallStateList.toString());
                // A next match is ignored after matching ended or the other side agreed.
                if (hasAnyState("CALL_STATE_MATCH_END", "CALL_STATE_AGREE_OTHER")) {
                    L.e(TAG, CALL_STATE_LOG_PREFIX + "冲突处理：已经包含了【匹配结束】或【对方已同意】的状态了");
                    CallFlowTracker.trackCallFlowState(callId, "call_flow_match_state_error", mCallStateList.toString());
                    return;
                }
                mCallStateList.add(state);
                if (getView().isJoinedChannel()) {
                    CallFlowTracker.trackCallFlow(callId, "call_flow_in_channel_and_out_error");
                    getView().leaveChannelWithState(state);
                    return;
                }
                CallFlowTracker.trackCallFlow(callId, "call_flow_join_channel_start");
                getView().joinChannel();
                break;
            // 匹配结束
            case "CALL_STATE_MATCH_END":
                // Matching cannot end once connecting has started or the other side agreed.
                if (hasAnyState("CALL_STATE_CONNECTING", "CALL_STATE_AGREE_OTHER")) {
                    CallFlowTracker.trackCallFlowState(callId, "call_flow_call_state_exception7", mCallStateList);
                    L.e(TAG, CALL_STATE_LOG_PREFIX + "冲突处理：已经包含了【接通中】或【对方已同意】的状态了");
                    return;
                }
                mCallStateList.add(state);
                if (getView().isJoinedChannel()) {
                    getView().leaveChannelWithState(state);
                    return;
                }
                matchCall();
                break;
            // Connecting has no conflict check and no in-channel handoff. It joins the channel,
            // clears the match bean so later cancel, refuse or timeout states show their toasts,
            // and bumps the stored video call count.
            case "CALL_STATE_CONNECTING":
                mCallStateList.add(state);
                reportConnected(callId);
                CallManager.getInstance().getCallBean().setCallMatchBean(null);
                KVUtil.putUser("call_video_count", KVUtil.getUser("call_video_count", 0) + 1);
                break;
            // 连接出错
            case "CALL_STATE_ERROR":
                mCallStateList.add(state);
                if (getView().isJoinedChannel()) {
                    getView().leaveChannelWithState(state);
                    return;
                }
                getView().exitCall();
                break;
            // CHARGE_FAIL and any unknown state are recorded and close the page unless the view is
            // in a channel.
            case "CALL_STATE_CHARGE_FAIL":
            default:
                mCallStateList.add(state);
                if (getView().isJoinedChannel()) {
                    getView().leaveChannelWithState(state);
                    return;
                }
                getView().exitCall();
                break;
        }
    }

    /**
     * 展示金币推荐
     */
    public void showCoinTip(CallResult result) {
        // No tip is shown for a missing result, a price of 0 or below, or missing balance data.
        if (result == null) {
            return;
        }
        int coinPerMinute = result.getPrice();
        if (coinPerMinute <= 0) {
            return;
        }
        // The tip follows the payer's balance. The flag is true when the recharge coins cannot
        // cover one minute, e.g. 30 coins at a price of 50 per minute gives true.
        if (UserUtil.getUserId2() == result.getPayUserId()) {
            // 自己付费
            ExtCoinResult balanceResult = result.getBalance();
            if (balanceResult != null) {
                long coinCount = balanceResult.getRechargeCoin();
                getView().onFreeRechargeState(true, coinCount < coinPerMinute);
            }
        } else {
            // 对方付费
            ExtCoinResult otherBalanceResult = result.getOtherBalance();
            if (otherBalanceResult != null) {
                long otherCoinCount = otherBalanceResult.getRechargeCoin();
                getView().onFreeRechargeState(false, otherCoinCount < coinPerMinute);
            }
        }
    }

    /**
     * 是否上报打点通知
     */
    public void setReportable(boolean reportable) {
        mReportable = reportable;
    }
}
