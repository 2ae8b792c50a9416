/*
 * Builds live-room message objects from stored chat messages. Each conversion compares the sender
 * with the current user's id. On a match it attaches the current user's own profile; otherwise it
 * attaches the other party, read from the message's JSON ext field by getOtherUser. The call and
 * chat conversions differ only in the first number given to LiveChatMessage. The gift conversion
 * also resolves the gift through GiftManager and copies the count and wish data.
 */
package com.syrabex.applive.utils;

import com.syrabex.applive.server.entiey.LiveUserBean;
import com.syrabex.applive.server.entiey.message.LiveChatMessage;
import com.syrabex.applive.server.entiey.message.UserGiftBean;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.manager.app.GiftManager;
import com.syrabex.libservice.manager.database.entity.GiftBean;
import com.syrabex.libservice.manager.database.entity.im.ChatMessage;
import com.syrabex.libservice.manager.message.core.entity.message.impl.ChatGiftMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatCallMessage;
import com.syrabex.libservice.server.entity.UserBasicBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.utils.UserBeanConverter;
import com.syrabex.libservice.utils.UserUtil;

/**
 * Chat 消息转换为 Live 消息
 */
public class ChatMessageConverter {
    /**
     * Parses the ext JSON as a ChatCallMessage. Returns null when GsonUtil yields null, otherwise
     * the other user held in that payload.
     */
    public static UserBean getOtherUser(ChatMessage chatMessage) {
        ChatCallMessage chatCallMessage = GsonUtil.fromJson(chatMessage.getExt(), ChatCallMessage.class);
        return chatCallMessage != null ? chatCallMessage.getOtherUser() : null;
    }

    public static LiveChatMessage toLiveCallMessage(ChatMessage chatMessage) {
        LiveUserBean userBean;

        // Both ids pass through String.valueOf, so they are compared as text whatever their
        // declared types; e.g. a sender 1001 matches a user id "1001".
        if ((String.valueOf(chatMessage.getSender())).equals(String.valueOf(UserUtil.getUserId2()))) {
            userBean = new LiveUserBean(UserUtil.getCurrentUser());
        } else {
            // If the ext does not parse, getOtherUser returns null, and that null is what
            // LiveUserBean receives.
            userBean = new LiveUserBean(getOtherUser(chatMessage));
        }

        // Only this first argument separates the result from toLiveChatMessage; type and content
        // are copied unchanged.
        return new LiveChatMessage(13, chatMessage.getType(), userBean, chatMessage.getContent());
    }

    public static LiveChatMessage toLiveChatMessage(ChatMessage chatMessage) {
        LiveUserBean userBean;
        if ((String.valueOf(chatMessage.getSender())).equals(String.valueOf(UserUtil.getUserId2()))) {
            userBean = new LiveUserBean(UserUtil.getCurrentUser());
        } else {
            userBean = new LiveUserBean(getOtherUser(chatMessage));
        }

        return new LiveChatMessage(9, chatMessage.getType(), userBean, chatMessage.getContent());
    }

    public static UserGiftBean toUserGiftBean(ChatMessage chatMessage) {
        ChatGiftMessage giftMessage = GsonUtil.fromJson(chatMessage.getExt(), ChatGiftMessage.class);
        // Returns null without any gift lookup when the ext does not parse or carries gift id 0.
        if (giftMessage == null || giftMessage.getGiftId() == 0) {
            return null;
        }

        // The ext supplies only the gift id, count and wish data; the gift details come from
        // GiftManager by that id.
        GiftBean giftBean = GiftManager.getInstance().getGiftById(giftMessage.getGiftId());

        UserBasicBean userBean;
        LiveUserBean liveUserBean;
        if ((String.valueOf(chatMessage.getSender())).equals(String.valueOf(UserUtil.getUserId2()))) {
            userBean = UserBeanConverter.toBasicUser(UserUtil.getCurrentUser());
            liveUserBean = new LiveUserBean(UserUtil.getCurrentUser());
        } else {
            UserBean otherUser = getOtherUser(chatMessage);
            userBean = UserBeanConverter.toBasicUser(otherUser);
            liveUserBean = new LiveUserBean(otherUser);
        }
        UserGiftBean userGiftBean = new UserGiftBean(giftBean, userBean);
        // The constructor takes the basic user, and the live user is then set on the public field,
        // so the result carries the sender in both forms.
        userGiftBean.userBean = liveUserBean;
        userGiftBean.setCount(giftMessage.getCount());
        userGiftBean.setUserWishBean(giftMessage.getUserWishBean());
        return userGiftBean;
    }
}
