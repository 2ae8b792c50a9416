/*
 * Holds the state of a call exchanged as a chat message, such as the call id, status, type,
 * channel, tokens, price, discount and earnings, on top of the sender data it inherits from
 * ChatUserMessage. Most members only get or set one field. getOtherUser turns the inherited sender
 * fields into a UserBean for code that works with user objects. isAudioCall and isVideoCall read
 * their answer from the numeric callType.
 */
package com.syrabex.libservice.manager.message.im.entity.chat;

import com.syrabex.libservice.manager.message.core.entity.message.impl.ChatUserMessage;
import com.syrabex.libservice.server.entity.LocationBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.entity.UserPropInfoBean;

public class ChatCallMessage extends ChatUserMessage {

    private long answerId;

    private String answerToken;

    private int boxTime;

    private long callId;

    private String callStatus;

    /**
     * Read only by isAudioCall and isVideoCall; it starts at 0 until setCallType is called.
     */
    private int callType;

    private String channelId;

    private int discount;

    private int earnings;

    private boolean isFollow;

    private boolean isFree;

    private long onlineTime;

    private int price;

    private String userToken;

    /**
     * Builds a new UserBean on each call from the sender fields inherited from ChatUserMessage, so
     * editing the result does not change this message.
     */
    public UserBean getOtherUser() {
        UserBean bean = new UserBean();
        bean.setNickname(getSenderNickname());
        bean.setSex(getSenderSex());
        bean.setHeadUrl(getSenderHeadUrl());
        bean.setUserId(getSenderId());
        bean.setBirth(getSenderBirth());
        // The country is set twice: once inside a LocationBean whose first two arguments are empty
        // strings, and once on the bean directly.
        bean.setLocation(new LocationBean("", "", getSenderCountry()));
        bean.setCountry(getSenderCountry());
        // The narrowing cast to int keeps only the low 32 bits, so a value above Integer.MAX_VALUE
        // comes out wrong, often negative.
        bean.setRichs((int) getSenderRichs());
        bean.setCharms((int) getSenderCharms());

        // Only the avatar frame is copied into the prop info; every other prop field keeps the
        // default of a new UserPropInfoBean.
        UserPropInfoBean userPropInfoBean = new UserPropInfoBean();
        userPropInfoBean.setAvatarFrame(getAvatarFrame());
        bean.setUserPropInfo(userPropInfoBean);
        return bean;
    }

    public long getAnswerId() {
        return answerId;
    }

    public String getAnswerToken() {
        return answerToken;
    }

    public int getBoxTime() {
        return boxTime;
    }

    public long getCallId() {
        return callId;
    }

    public String getCallStatus() {
        return callStatus;
    }

    public int getCallType() {
        return callType;
    }

    public String getChannelId() {
        return channelId;
    }

    public int getDiscount() {
        return discount;
    }

    public int getEarnings() {
        return earnings;
    }

    public long getOnlineTime() {
        return onlineTime;
    }

    public int getPrice() {
        return price;
    }

    public String getUserToken() {
        return userToken;
    }

    /**
     * True only when callType is exactly 1; a value such as the default 0 makes both this and
     * isVideoCall false.
     */
    public boolean isAudioCall() {
        return callType == 1;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public boolean isFree() {
        return isFree;
    }

    /**
     * True only when callType is exactly 2.
     */
    public boolean isVideoCall() {
        return callType == 2;
    }

    public void setAnswerId(long answerId) {
        this.answerId = answerId;
    }

    public void setAnswerToken(String answerToken) {
        this.answerToken = answerToken;
    }

    public void setBoxTime(int boxTime) {
        this.boxTime = boxTime;
    }

    public void setCallId(long callId) {
        this.callId = callId;
    }

    public void setCallStatus(String callStatus) {
        this.callStatus = callStatus;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setEarnings(int earnings) {
        this.earnings = earnings;
    }

    /**
     * The setter and getter names drop the "is" prefix of the field, so setFollow(true) is read
     * back through isFollow().
     */
    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public void setOnlineTime(long onlineTime) {
        this.onlineTime = onlineTime;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
