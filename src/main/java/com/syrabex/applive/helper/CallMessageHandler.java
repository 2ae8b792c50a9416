package com.syrabex.applive.helper;

import com.syrabex.applive.server.entiey.message.LiveChatMessage;
import com.syrabex.applive.server.entiey.message.UserGiftBean;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.utils.text.TUtils;
import com.syrabex.libservice.manager.database.entity.im.ChatMessage;
import com.syrabex.libservice.manager.message.im.helper.CallMessageProcess;
import com.syrabex.libservice.manager.message.im.ImMessageUtils;
import com.syrabex.libservice.server.result.CallGlobalResult;
import com.syrabex.libservice.server.result.CallResult;

import app.live.listener.CallEventListener;

import com.syrabex.applive.utils.ChatMessageConverter;
import com.syrabex.applive.manager.LiveChatCache;

public class CallMessageHandler implements CallMessageProcess.CallMessageListener {

    /**
     * Log tag for this handler.
     */
    private static final String TAG = "c";

    private final CallEventListener listener;
    /**
     * Only messages whose parsed ext carries this call id are handled as single or status
     * messages.
     */
    private final long callId;

    public CallMessageHandler(CallEventListener listener, long callId) {
        this.listener = listener;
        this.callId = callId;
        L.e(TAG, "当前注册的CallBean中CallId:" + callId);
    }

    /**
     * 处理单个消息
     *
     * @param chatMessage 消息
     */
    private void handleSingleMessage(ChatMessage chatMessage) {
        // A null or unparsable ext, or another call's id, drops the message.
        CallResult callResult = parseCallResult(chatMessage);
        if (callResult == null || callResult.getCallId() != callId) {
            return;
        }
        // The content string selects the listener callback; any other content is ignored. A null
        // content would throw in this switch.
        switch (chatMessage.getContent()) {
            case "REFUSE":  //拒绝通话
                listener.onCallRefused();
                break;
            case "CANCEL":  //取消通话
                listener.onImCallCanceled();
                break;
            case "ANSWER":  //接听通话
                listener.onCallEnded();
                break;
            case "OVER":
                listener.onCallBusy();
                break;
            case "NO_ANSWER": //未接听
                listener.onImCallTimeout();
                break;
        }
    }

    /**
     * 处理全局消息
     *
     * @param chatMessage 消息
     */
    private void handleCallGlobalMessage(ChatMessage chatMessage) {
        CallGlobalResult callGlobalResult = GsonUtil.fromJson(chatMessage.getExt(), CallGlobalResult.class);
        if (null == callGlobalResult) {
            return;
        }
        callGlobalResult.setContent(chatMessage.getContent());
        listener.onCallGlobalResult(callGlobalResult);
    }

    /**
     * 处理 call消息，按消息类型分发
     *
     * @param chatMessage 消息
     */
    private void handleCallMessage(ChatMessage chatMessage) {
        // Messages carrying this type flag are call-status updates; all others go to gift and chat
        // handling.
        if (ImMessageUtils.hasFlag(chatMessage.getType(), 131072L)) {
            handleCallOccludeMessage(chatMessage);
        } else {
            handleGiftMessage(chatMessage);
        }
    }

    /**
     * 处理通话状态类 call消息（遮挡、余额等）
     *
     * @param chatMessage 消息
     */
    private void handleCallOccludeMessage(ChatMessage chatMessage) {
        CallResult callResult = parseCallResult(chatMessage);
        // Also drops messages with empty content, so the switch below always gets a non-empty
        // string.
        if (callResult == null || callResult.getCallId() != callId || TUtils.isEmpty(chatMessage.getContent())) {
            L.e(TAG, "来自其他用户的请求信息！！");
            return;
        }
        // The ext is parsed a second time; the result is equivalent to callResult above.
        CallResult currentCallResult = parseCallResult(chatMessage);
        if (currentCallResult == null) {
            L.e(TAG, "CallResult为null！！");
            return;
        }
        L.e(TAG, "chatMessage.getContent()=>" + chatMessage.getContent());
        switch (chatMessage.getContent()) {
            case "UP_OCCLUDE":
                // Passes the paying user's id taken from the message ext.
                listener.onCallDuration(currentCallResult.getPayUserId());
                break;
            case "PAY_CALL_OCCLUDE":
                listener.onCallAnswered();
                break;
            case "PAY_CALL_CANCEL_OCCLUDE":
                listener.onCallRejected();
                break;
            case "CANCEL_OCCLUDE":
                listener.onCallSpeakerChanged();
                break;
            case "BALANCE": // 余额通知
                listener.onCallResult(currentCallResult);
                break;
            case "RISK_UP_OCCLUDE":
                listener.onCallMuteChanged();
                break;
        }
    }

    @Override
    public void onMessage(ChatMessage chatMessage) {
        // Actions other than these three are ignored.
        switch (chatMessage.getAction()) {
            case "singleMessage":
                handleSingleMessage(chatMessage);
                break;
            case "callGlobalMessage":
                handleCallGlobalMessage(chatMessage);
                break;
            case "callMessage":
                handleCallMessage(chatMessage);
                break;
        }
    }

    /**
     * 处理礼物及其他聊天消息
     *
     * @param msg 消息
     */
    public void handleGiftMessage(ChatMessage msg) {
        // Messages with no other user are dropped before any listener call or cache write.
        if (ChatMessageConverter.getOtherUser(msg) == null) {
            return;
        }
        // 32: 礼物消息
        if (msg.getType() == 32) {
            UserGiftBean giftMsg = ChatMessageConverter.toUserGiftBean(msg);
            if (giftMsg != null) {
                LiveChatMessage data = new LiveChatMessage(
                        giftMsg.userBean,
                        giftMsg.getType(),
                        giftMsg.getCount(),
                        giftMsg.getName(),
                        giftMsg.getPic(),
                        giftMsg.isCombo() ? 1 : 0,
                        giftMsg.getRewardAmount());
                listener.onCallGift(giftMsg);
                LiveChatCache.getInstance().addMessage(data);
            }
        } else {
            // For non-gift messages the raw ChatMessage goes to the listener, and the converted
            // form goes to the cache.
            LiveChatMessage data = ChatMessageConverter.toLiveChatMessage(msg);
            listener.onCallMessage(msg);
            LiveChatCache.getInstance().addMessage(data);
        }
    }

    /**
     * Returns null when the ext cannot be parsed into a CallResult.
     */
    private CallResult parseCallResult(ChatMessage msg) {
        return GsonUtil.fromJson(msg.getExt(), CallResult.class);
    }
}
