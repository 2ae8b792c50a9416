package com.syrabex.libservice.manager.message.im.entity;

import com.syrabex.libservice.manager.database.entity.im.ImDbMessage;

/**
 * Where a message goes: the kind of conversation (1 single chat, 2 group, 3 chat room) and the
 * recipient; blockCode is the server's code when the recipient refused it.
 */
public class MessageSendTarget {

    public static final int TYPE_SINGLE = 1;
    public static final int TYPE_GROUP = 2;
    public static final int TYPE_ROOM = 3;

    private final int type;
    private final long recipient;
    private int blockCode;

    public MessageSendTarget(int type, long recipient) {
        this.type = type;
        this.recipient = recipient;
    }

    /**
     * The target of a message about to be sent, from its action and recipient.
     */
    public <T extends ImDbMessage> MessageSendTarget(T message) {
        this(typeOf(message.getAction()), message.getRecipient());
    }

    private static int typeOf(String action) {
        if ("singleMessage".equals(action)) {
            return TYPE_SINGLE;
        }
        if ("groupMessage".equals(action)) {
            return TYPE_GROUP;
        }
        if ("chatroomMessage".equals(action)) {
            return TYPE_ROOM;
        }
        return 0;
    }

    public int getType() {
        return type;
    }

    public long getRecipient() {
        return recipient;
    }

    public int getBlockCode() {
        return blockCode;
    }

    public void setBlockCode(int blockCode) {
        this.blockCode = blockCode;
    }
}
