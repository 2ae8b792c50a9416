/*
 * Narrows incoming chat messages to one live room's conversation and passes them to the
 * dispatcher. A message passes when the current user sent it to roomId, or when roomId sent it.
 * Flag 16777216 also asks the listener to refresh friend info before the message is dispatched.
 */
package com.syrabex.appmessage.helper;

import app.customer.FriendInfoListener;

import com.syrabex.libservice.manager.database.entity.im.ChatMessage;
import com.syrabex.libservice.manager.message.im.helper.ChatMessageProcess;
import com.syrabex.libservice.manager.message.im.ImMessageUtils;
import com.syrabex.libservice.utils.UserUtil;

/**
 * 直播聊天的消息处理器
 */
public class LiveMessageHandler extends ChatMessageDispatcher<FriendInfoListener> implements ChatMessageProcess.ChatMessageListener {
    private static final String TAG = "LiveMessageHelper";
    private FriendInfoListener messageTarget;
    /**
     * Stays 0 until setRoomId is called, and each onMessage filters against its current value.
     */
    private long roomId;

    public LiveMessageHandler(FriendInfoListener target) {
        super(target);
        this.messageTarget = target;
    }

    @Override
    public void onMessage(ChatMessage message) {
        // All ids are compared in their string forms.
        if ((String.valueOf(message.getSender()).equals(String.valueOf(UserUtil.getUserId2())) && String.valueOf(roomId).equals(String.valueOf(message.getRecipient()))) || String.valueOf(roomId).equals(String.valueOf(message.getSender()))) {
            //查看更新好友资料
            if (ImMessageUtils.hasFlag(message.getType(), 16777216L)) {
                messageTarget.onMessageUpdateFriendInfo();
            }
            //分发消息
            dispatch(message);
        }
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }
}
