package com.syrabex.libservice.manager.message.im.entity;

import com.syrabex.libservice.manager.database.entity.im.ImDbMessage;

/**
 * The outcome of sending a message, posted on the bus: the message (with its status) and its
 * target.
 */
public class MessageSendResult {

    public final ImDbMessage message;
    public final MessageSendTarget target;

    public MessageSendResult(ImDbMessage message, MessageSendTarget target) {
        this.message = message;
        this.target = target;
    }
}
