/*
 * Chat message with a followed flag. Its only constructor fixes showType to 6 through the parent,
 * which also reads sourceType.
 */
package com.syrabex.libservice.server.entity;

/**
 * 参照聊天消息实体bean
 */

public class PartyChatFollowBean extends PartyBasicChatBean {

    boolean followed;

    public PartyChatFollowBean() {
        super(6);
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }
}
