/*
 * Handles incoming call-state messages. preprocess picks out messages whose type carries the video
 * or audio call flag and runs them through handleCallState, then returns them so the base
 * dispatcher still posts them to listeners. The message content names the call event. The ext JSON
 * is parsed into a ChatCallMessage whose call id is used by every tracking and reporting call. A
 * START event may open the call screen through AppRouter, but only while the message is younger
 * than 80% of the configured wait time and the top activity is not a WelcomeActivity, or no
 * activity exists at all. The other events update the stored call message.
 */
package com.syrabex.libservice.manager.message.im.helper;

import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.utils.ActivityCollector;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.manager.database.entity.im.ChatMessage;
import com.syrabex.libservice.manager.database.entity.im.ChatMessage_;
import com.syrabex.libservice.manager.message.core.entity.message.ImReceipt;
import com.syrabex.libservice.manager.message.core.entity.message.TypeConstant;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatCallMessage;
import com.syrabex.libservice.manager.message.im.ImManager;
import com.syrabex.libservice.manager.message.im.ImMessageUtils;
import com.syrabex.libservice.manager.state.CallStateManager;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.server.entity.AutoCalledBean;
import com.syrabex.libservice.server.request.CallBehaviorRequest;
import com.syrabex.libservice.server.impl.RequestParams;
import com.syrabex.libservice.server.result.CallResult;
import com.syrabex.libservice.ui.activity.WelcomeActivity;
import com.syrabex.libservice.utils.CallFlowTracker;
import com.syrabex.libservice.utils.call.CallMessageManager;
import com.symeto.tracker.HcTracker;

import io.objectbox.Property;
import p4.MessageListener;

/**
 * @describe 处理通话消息
 */
public final class CallMessageProcess extends DbMessageProcess<ChatMessage, CallMessageProcess.CallMessageListener> {

    final String logPrefix = "通话消息打印==>>";

    public CallMessageProcess(ImManager context) {
        super(context);
    }

    private AutoCalledBean parseAutoCalled(ChatMessage msg) {
        return GsonUtil.fromJson(msg.getExt(), AutoCalledBean.class);
    }

    private CallResult parseCallResult(ChatMessage msg) {
        return GsonUtil.fromJson(msg.getExt(), CallResult.class);
    }

    private ChatCallMessage parseCallMessage(ChatMessage msg) {
        return GsonUtil.fromJson(msg.getExt(), ChatCallMessage.class);
    }

    /**
     * Both the ext parse and the switch on the content string need non-null values. Content must
     * match one of the six cases exactly; any other value leaves the message untouched apart from
     * the two tracking calls above the switch.
     */
    private void handleCallState(ChatMessage msg) {
        // 处理通话状态改变的问题
        ChatCallMessage ext = parseCallMessage(msg);
        L.d(logTag, logPrefix + "通话消息打印==>>callId:" + ext.getCallId() + " --start:" + msg.getContent());
        CallFlowTracker.trackCallFlowState(ext.getCallId(), "call_flow_receive_call_state_msg", msg.getContent());

        switch (msg.getContent()) {
            case "START": {
                CallFlowTracker.reportCallBehavior(ext.getCallId(), CallBehaviorRequest.BEHAVIOR_CALL_START);
                CallFlowTracker.trackLiveInteraction(ext.getCallId(), "agora_sfs_on_call_msg", null);
                CallFlowTracker.trackCallFlowState(ext.getCallId(), "call_flow_call_start_msg", CallStateManager.getInstance().isCalling());
                // Already being in a call does not stop the flow below; it only adds a tracking
                // event and a CALLING behavior report.
                if (CallStateManager.getInstance().isCalling()) {
                    HcTracker.get().trackAllFinalClick(logTag, "callAlreadyActionStart");
                    CallFlowTracker.reportCallBehavior(ext.getCallId(), CallBehaviorRequest.BEHAVIOR_CALLING);
                }
                // The message is stored before the timing check, so a START that arrives too late
                // is still saved if absent.
                CallMessageManager.saveMessageIfAbsent(msg);
                if (isWithinWaitTime(msg)) {
                    CallFlowTracker.trackCallFlowState(ext.getCallId(), "call_flow_call_start_in_time", CallStateManager.getInstance().isCalling());
                    // With no activity on the stack there is no screen to wait for, so the call is
                    // started straight away.
                    if (ActivityCollector.get().getActivities().isEmpty()) {
                        CallFlowTracker.trackCallFlow(ext.getCallId(), "call_flow_activity_empty");
                        AppRouter.triggerCallAuto(ext);
                        HcTracker.get().trackAllFinalClick(logTag, "exitAppActionCall");

                    } else {
                        BaseActivity topActivity = ActivityCollector.get().getLastActivity();
                        CallFlowTracker.trackCallFlowState(ext.getCallId(), "call_flow_activity_not_empty", topActivity != null ? topActivity.getClass().getSimpleName() : "topActivity is null");
                        // A null top activity or a WelcomeActivity on top means the call is not
                        // opened; only a tracking event is sent.
                        if (topActivity != null && !(topActivity instanceof WelcomeActivity)) {
                            AppRouter.triggerCallAuto(ext);
                        } else {
                            HcTracker.get().trackAllFinalClick(logTag, "NoHomePageActionCall");
                        }
                    }
                } else {
                    // Elapsed time in whole seconds, with integer division dropping the fraction:
                    // a server time of 1000045500 and a timestamp of 1000000000 give 45.
                    long second = (RequestParams.getInstance().getServerTime() - msg.getTimestamp()) / 1000;
                    HcTracker.get().trackAllFinalClick("messageTimeOut", String.valueOf(second));
                    CallFlowTracker.reportCallBehavior(ext.getCallId(), CallBehaviorRequest.BEHAVIOR_OUT_TIME);
                }
                break;
            }
            case "ANSWER": {
                // ANSWER, REFUSE and NO_ANSWER only update the stored call message; CANCEL and
                // OVER also report a behavior for the call id.
                CallMessageManager.updateCallMessage(msg);
                break;
            }
            case "REFUSE": {
                CallMessageManager.updateCallMessage(msg);
                break;
            }
            case "NO_ANSWER": {
                CallMessageManager.updateCallMessage(msg);
                break;
            }
            case "CANCEL": {
                CallMessageManager.updateCallMessage(msg);
                CallFlowTracker.reportCallBehavior(ext.getCallId(), CallBehaviorRequest.BEHAVIOR_MSG_CANCEL);
                break;
            }
            case "OVER": {
                CallMessageManager.updateCallMessage(msg);
                CallFlowTracker.reportCallBehavior(ext.getCallId(), CallBehaviorRequest.BEHAVIOR_MSG_OVER);
                break;
            }
        }
    }

    /**
     * Truncates 80% of the configured wait time to whole seconds before comparing it with the
     * message age in milliseconds. A wait time of 30 gives 24, so a message counts as in time
     * while it is under 24000 ms old. A wait time of 7 gives 5.6, which is cut to 5.
     */
    private boolean isWithinWaitTime(ChatMessage msg) {
        // 只在呼叫等待时长的80%内处理
        int waitTime = (int) (HawkConfigManager.getInstance().getConfig().getCallWaitTime() * 0.8f);
        return RequestParams.getInstance().getServerTime() - msg.getTimestamp() < (waitTime * 1000L);
    }

    @Override
    protected Class<ChatMessage> getEntityClass() {
        return ChatMessage.class;
    }

    @Override
    protected Property<ChatMessage> getIdProperty() {
        return ChatMessage_.msgId;
    }

    @Override
    protected Property<ChatMessage> getStatusProperty() {
        return ChatMessage_.status;
    }

    @Override
    protected ChatMessage preprocess(ChatMessage msg) {
        // Only call-flagged types are handled here; every message, handled or not, is returned
        // unchanged and so is dispatched.
        if (ImMessageUtils.hasFlag(msg.getType(), TypeConstant.TYPE_MESSAGE_CALL_VIDEO) || ImMessageUtils.hasFlag(msg.getType(), TypeConstant.TYPE_MESSAGE_CALL_AUDIO)) {
            handleCallState(msg);
        }
        return msg;
    }

    @Override
    public void applyReceipt(ImReceipt receipt, ChatMessage message) {
        // DbMessageProcess defines no applyReceipt of its own, so this call reaches the empty
        // MessageDispatcher version and the message is left as it was.
        super.applyReceipt(receipt, message);
    }

    /**
     * Listener type for messages from this processor; instances are added through addListener and
     * called on the main thread.
     */
    public interface CallMessageListener extends MessageListener<ChatMessage> {

    }
}
