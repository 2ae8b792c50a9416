/*
 * Session-list data holder that extends UserBean with a message type, content text, time and
 * unread count, all as plain get/set fields without validation.
 */
package com.syrabex.appmessage.server.entity;

import com.syrabex.libservice.server.entity.UserBean;

public class MessageBean extends UserBean {

    private String messageType;
    private String messageContent; // 消息内容
    /**
     * Time is held as a string, not a timestamp; nothing here parses or formats it.
     */
    private String time; // 时间
    private int unreadNum; // 未读数量

    public String getMessageContent() {
        return messageContent;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getTime() {
        return time;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }
}
