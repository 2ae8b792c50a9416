package com.syrabex.libservice.manager.message.im.entity.chat;

/**
 * The ext of an acknowledgement message: its value (for a paid photo, what the receiver earned).
 */
public class ChatAckMessage {

    private String value;

    public ChatAckMessage(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
