/*
 * Processes ordinary chat messages backed by the ChatMessage table. preprocess intercepts
 * acknowledgement messages: it updates the acknowledged message in the database and returns null,
 * so the ack is never dispatched. Other non-call messages are saved before they are posted to
 * listeners, while call-flagged messages are not saved here. A tracker listener registered in the
 * constructor reports return-bag tokens found in single messages. applyReceipt copies the charged
 * coin count from a server receipt onto a message.
 */
package com.syrabex.libservice.manager.message.im.helper;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.syrabex.libbase.utils.NumberUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.constant.AppConfig;
import com.syrabex.libservice.manager.database.entity.im.ChatMessage;
import com.syrabex.libservice.manager.database.entity.im.ChatMessage_;
import com.syrabex.libservice.manager.message.core.entity.message.ImReceipt;
import com.syrabex.libservice.manager.message.core.entity.message.TypeConstant;
import com.syrabex.libservice.manager.message.core.ImMessageConverter;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatImagePremiumMessage;
import com.syrabex.libservice.manager.message.im.ImManager;
import com.syrabex.libservice.manager.message.im.ImMessageUtils;
import com.symeto.tracker.HcTracker;
import com.symeto.tracker.bean.TrackExtBean;
import com.symeto.tracker.utils.TrackUtils;
import com.smartfoxserver.v2.entities.data.SFSObject;
import com.dalrivel.rxbus.RxBus;

import io.objectbox.Property;
import p4.MessageListener;

/**
 * @describe 处理聊天消息
 */
public final class ChatMessageProcess extends DbMessageProcess<ChatMessage, ChatMessageProcess.ChatMessageListener> {

    public static final long DEFAULT_MAX_COUNT = 99999L;

    public ChatMessageProcess(ImManager context) {
        super(context);
        // Registered in the constructor, so the tracker sits first in the listener list and runs
        // before listeners added later.
        addListener(new ReturnBagTokenTracker());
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
    public void applyReceipt(ImReceipt receipt, ChatMessage message) {
        // Only the chargeCoin entry is read. A missing params object, or a null from
        // getTypedValue, leaves the message as it was.
        SFSObject params = receipt.params;
        if (params == null) {
            return;
        }
        Integer chargeCoin = ImMessageConverter.getTypedValue(params.get("chargeCoin"), Integer.class);
        if (chargeCoin != null) {
            message.setChargeCoin(chargeCoin);
        }

    }

    @Override
    protected ChatMessage preprocess(ChatMessage msg) {
        // 回执消息只更新原消息，不再分发
        if (ImMessageUtils.hasFlag(msg.getType(), TypeConstant.TYPE_MESSAGE_ACK)) {
            handleTagAck(msg);
            return null;
        }
        if (ImMessageUtils.hasFlag(msg.getType(), TypeConstant.TYPE_MESSAGE_CALL_VIDEO)
                || ImMessageUtils.hasFlag(msg.getType(), TypeConstant.TYPE_MESSAGE_CALL_AUDIO)) {
            // 通话消息不在这里保存
        } else {

            // Messages from or to a system uid get channel type 1 before the save, so the stored
            // row carries it.
            if (AppConfig.isSystemUid(msg.getSender()) || AppConfig.isSystemUid(msg.getRecipient())) {
                msg.setMsgChannelType(1);
            }
            // The save writes the database id back into msg, so listeners receive a message whose
            // id is set.
            saveMessage(msg);
        }
        return msg;
    }

    /**
     * Only acks flagged as premium content change the stored message, and only when they carry a
     * non-empty value and the acknowledged message is found. Those two early returns also skip the
     * RxBus post at the end. Acks without the premium flag are posted with no database change.
     */
    private void handleTagAck(ChatMessage msg) {
        long type = msg.getType();
        if (ImMessageUtils.hasFlag(type, TypeConstant.TYPE_MESSAGE_PREMIUM_CONTENT)) {
            String ackValue = ImMessageUtils.getExtString(msg, "value");
            if (TextUtils.isEmpty(ackValue)) {
                return;
            }
            ChatMessage message = findMessage(msg.getAckMsgId());
            if (message == null) {
                return;
            }
            // Image premium content is rewritten as a whole object: it is marked paid and its
            // earnings are parsed from the ack value. A null parse leaves the ext as it was, but
            // the message is still saved. Other premium content only has its value property
            // replaced.
            if (ImMessageUtils.hasFlag(type, TypeConstant.TYPE_MESSAGE_IMAGE_PREMIUM)) {
                ChatImagePremiumMessage premiumMessage = GsonUtil.fromJson(message.getExt(), ChatImagePremiumMessage.class);
                if (premiumMessage != null) {
                    premiumMessage.setPay(true);
                    premiumMessage.setEarnings(NumberUtil.parseLong(ackValue));
                    message.setExt(GsonUtil.toJson(premiumMessage));
                }
            } else {
                message.setExt(GsonUtil.replaceProperty(message.getExt(), "value", ackValue));
            }
            saveMessage(message);
        }
        RxBus.get().post(msg, "tagMessageAck");
    }

    public interface ChatMessageListener extends MessageListener<ChatMessage> {
    }

    private static class ReturnBagTokenTracker implements ChatMessageListener {
        @Override
        public void onMessage(ChatMessage message) throws Exception {
            // The type must equal 1 exactly rather than contain it as a flag, and the action must
            // be singleMessage. The event is tracked only for a positive token.
            if (message.getType() != 1 || !TextUtils.equals(message.getAction(), "singleMessage")) {
                return;
            }
            ReturnBagTokenChatMessageExt ext = GsonUtil.fromJson(message.getExt(), ReturnBagTokenChatMessageExt.class);
            if (ext != null && ext.getReturnBagToken() > 0) {
                HcTracker.get().track("box_collect_treasure_results", "box_returns", "click", -1L,
                        TrackUtils.getTrackExtJsonStr(new TrackExtBean("token", ext.getReturnBagToken())));
            }
        }
    }

    /**
     * Kept so that Gson can fill returnBagToken from the ext JSON. A missing key leaves the field
     * at 0, which the tracker ignores.
     */
    @Keep
    private static class ReturnBagTokenChatMessageExt {
        private int returnBagToken;

        public int getReturnBagToken() {
            return returnBagToken;
        }

        public void setReturnBagToken(int returnBagToken) {
            this.returnBagToken = returnBagToken;
        }
    }
}
