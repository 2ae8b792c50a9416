/*
 * Keeps call records as chat messages in an ObjectBox box. Messages are keyed by call id (msgId)
 * and message type, and their content holds a status string such as START, REFUSE or OVER.
 * saveCallMessage inserts a record only if none exists yet. updateCallMessage and updateCallStatus
 * change the stored status, persist it, post it on RxBus, and hand it to the IM session manager.
 * Further static checks compare the user's sex and coin totals against LevelRuleManager's charm
 * price.
 */
package com.syrabex.libservice.utils.call;

import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.R;
import com.syrabex.libservice.manager.app.LevelRuleManager;
import com.syrabex.libservice.manager.database.BoxManager;
import com.syrabex.libservice.manager.database.entity.im.ChatMessage;
import com.syrabex.libservice.manager.database.entity.im.ChatMessage_;
import com.syrabex.libservice.manager.message.core.entity.message.impl.BaseUserMessage;
import com.syrabex.libservice.manager.message.core.entity.message.TypeConstant;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatCallMessage;
import com.syrabex.libservice.manager.message.im.ImManager;
import com.syrabex.libservice.server.entity.CallBean;
import com.syrabex.libservice.utils.UserUtil;
import com.dalrivel.rxbus.RxBus;

import app.objectbox.RxBox;

public class CallMessageManager {

    private static final String TAG = "a";
    private static RxBox<ChatMessage> chatMessageBox;

    static {
        // The box is opened once when the class loads, and every method shares it.
        chatMessageBox = BoxManager.get().getBoxRx(ChatMessage.class);
    }

    private static ChatMessage buildCallMessage(CallBean callBean) {
        ChatCallMessage messageBody = new ChatCallMessage();
        messageBody.createSendMessage();
        messageBody.setCallId(callBean.getCallId());
        messageBody.setCallType(callBean.getCallType());

        // The message type separates audio from video records. The update queries later filter by
        // it together with msgId.
        int chatType = callBean.isAudioCall() ? TypeConstant.TYPE_MESSAGE_CALL_AUDIO : TypeConstant.TYPE_MESSAGE_CALL_VIDEO;
        ChatMessage chatMessage = new ChatMessage("singleMessage", null, chatType, UserUtil.getUserId2(), callBean.getOtherUser().getUserId(), "START",
                GsonUtil.toJson(messageBody), new BaseUserMessage(callBean.getOtherUser()));
        // The call id becomes the msgId, which is the key used for deduplication and for status
        // updates.
        chatMessage.setMsgId(String.valueOf(callBean.getCallId()));
        return chatMessage;
    }

    public static int getCallStatusTextRes(String status) {
        // Unknown statuses fall back to the unconnected text. The status must be non-null, because
        // a switch on a null String throws.
        int tips = R.string.live_call_status_unconnected;
        switch (status) {
            case "START":
            case "ANSWER":
            case "NO_ANSWER":
                tips = R.string.live_call_status_unconnected;
                break;
            case "REFUSE":
                tips = R.string.live_call_status_refuse;
                break;
            case "CANCEL":
                tips = R.string.live_call_status_cancel;
                break;
            case "OVER":
                tips = R.string.live_call_status_over;
                break;
        }
        return tips;
    }

    public static void saveMessageIfAbsent(ChatMessage chatMessage) {
        // This lookup makes saving idempotent: a second save for the same call id leaves the
        // stored message untouched.
        ChatMessage message = chatMessageBox.getBox()
                .query()
                .equal(ChatMessage_.msgId, String.valueOf(chatMessage.getMsgId()))
                .build()
                .findUnique();
        if (message == null) {
            chatMessageBox.getBox().put(chatMessage);
        }
    }

    /**
     * 保存通话消息
     */
    public static void saveCallMessage(CallBean callBean) {
        ChatMessage chatMessage = buildCallMessage(callBean);
        saveMessageIfAbsent(chatMessage);
    }

    /**
     * 是否能发起通话请求
     */
    public static boolean canSendCall(int coin) {
        // Sending is allowed only while both the sent-recharge total is below the level-1 charm
        // price and the recharge balance is below coin.
        return UserUtil.getSendRechargeCoin2() < LevelRuleManager.getCharmPrice(1)
                && UserUtil.getRechargeCoin2() < coin;
    }

    public static boolean isCallAllowed(CallBean callBean) {
        //是同性，判断是否为已被呼叫用户
        if (UserUtil.getSex2() == callBean.getOtherUser().getSex()) {
            // Between users of the same sex, the call is allowed only if this side was not the one
            // called.
            return !callBean.isCalled();
        }

        // Between users of different sex, the call is allowed unless this user's sex value is 1.
        return UserUtil.getSex2() != 1;
    }

    private static void notifyCallStatus(ChatMessage chatMessage) {
        // START and ANSWER are not broadcast. Only later states reach tagCallChatMessage
        // subscribers.
        if (!chatMessage.getContent().equals("START")
                && !chatMessage.getContent().equals("ANSWER")) {
            RxBus.get().post(chatMessage, "tagCallChatMessage");
        }
    }

    /**
     * 更新聊天通话的消息
     */
    public static void updateCallMessage(ChatMessage chatMessage) {
        ChatMessage message = chatMessageBox.getBox()
                .query()
                .equal(ChatMessage_.msgId, chatMessage.getMsgId())
                .equal(ChatMessage_.type, chatMessage.getType())
                .build()
                .findUnique();
        if (message != null) {
            //状态未变化，不做任何更改
            if (chatMessage.getContent().equals(message.getContent())) {
                return;
            }

            message.setContent(chatMessage.getContent());
            // The ext payload is copied only for OVER, so the final record carries the incoming
            // ext.
            if ("OVER".equals(message.getContent())) {
                message.setExt(chatMessage.getExt());
            }

            chatMessageBox.getBox().put(message);
            notifyCallStatus(message);

            // The other user is read from the incoming message's ext. If parsing yields null, the
            // record is saved and broadcast but not passed to the session manager.
            ChatCallMessage chatCallMessage = GsonUtil.fromJson(chatMessage.getExt(), ChatCallMessage.class);
            if (null != chatCallMessage) {
                message.setExtra(new BaseUserMessage(chatCallMessage.getOtherUser()));
                ImManager.getSessionManager().startServices(message);
            }
        }
    }

    /**
     * 更新聊天通话的消息
     */
    public static void updateCallStatus(CallBean callBean, String status) {
        ChatMessage message;
        try {
            message = chatMessageBox.getBox()
                    .query()
                    .equal(ChatMessage_.msgId, String.valueOf(callBean.getCallId()))
                    .equal(ChatMessage_.type, callBean.isAudioCall() ? 536870912L : 1073741824L)
                    .build()
                    .findUnique();

        } catch (Exception e) {
            e.printStackTrace();

            // findUnique throws when more than one record matches. The retry uses the same filter
            // but takes the first match.
            message = chatMessageBox.getBox()
                    .query()
                    .equal(ChatMessage_.msgId, String.valueOf(callBean.getCallId()))
                    .equal(ChatMessage_.type, !callBean.isAudioCall() ? 1073741824L : 536870912L)
                    .build()
                    .findFirst();
        }
        if (message != null) {
            //状态未变化，不做任何更改
            if (status.equals(message.getContent())) {
                return;
            }

            message.setContent(status);
            chatMessageBox.getBox().put(message);
            notifyCallStatus(message);

            // Unlike updateCallMessage, the other user comes straight from the CallBean.
            message.setExtra(new BaseUserMessage(callBean.getOtherUser()));
            ImManager.getSessionManager().startServices(message);
        }
    }

    public static boolean isSexMatch(int sex) {
        int mySex = UserUtil.getSex2();
        // Returns true for the same sex. For different sexes, it returns true unless this user's
        // sex value is 1.
        if (mySex == sex) {
            return true;
        } else {
            return mySex != 1;
        }
    }

    /**
     * 收礼超过门槛
     */
    public static boolean isOverFreeLimit() {
        // This is the exact complement of isUnderFreeLimit, using the same threshold.
        return UserUtil.getSendRechargeCoin2() >= LevelRuleManager.getCharmPrice(1);
    }

    /**
     * 收礼未超过门槛
     */
    public static boolean isUnderFreeLimit() {
        return UserUtil.getSendRechargeCoin2() < LevelRuleManager.getCharmPrice(1);
    }

}
