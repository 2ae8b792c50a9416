package com.syrabex.libservice.manager.message.im.entity.chat;

import com.syrabex.libservice.manager.message.core.entity.message.impl.ChatUserMessage;

/**
 * A local chat notice about a recharge offer (saved and shown, not sent); content is the text.
 */
public class InviteRechargeNotifyMessage extends ChatUserMessage {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
