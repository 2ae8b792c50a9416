/*
 * Sends an IMessage to one user as a private message, with its action as the event and its
 * converted SFSObject as the body.
 */
package com.syrabex.libservice.manager.message.core.entity.request;

import com.syrabex.libservice.manager.message.core.entity.message.IMessage;
import com.syrabex.libservice.manager.message.core.ImMessageConverter;

import sfs2x.client.requests.PrivateMessageRequest;

/**
 * <p>
 * 单独发送
 */
public class PrivateRequest extends PrivateMessageRequest {

    public PrivateRequest(IMessage message) {
        // The cast narrows the long recipient to int, keeping only its low 32 bits.
        super(
                message.getAction(),// 事件
                (int) message.getRecipient(),// 接收者
                ImMessageConverter.messageToSFSObject(message)// 内容
        );
    }
}
