package com.syrabex.libservice.manager.message.im.entity;

/**
 * The ext of a chat message as the server fills it: the sender's name and picture and the message channel.
 */
public class ChatServerMessage {
    private int msgChannelType;
    private String senderNickname;
    private String senderHeadUrl;

    public int getMsgChannelType() {
        return msgChannelType;
    }

    public String getSenderNickname() {
        return senderNickname;
    }

    public String getSenderHeadUrl() {
        return senderHeadUrl;
    }
}
