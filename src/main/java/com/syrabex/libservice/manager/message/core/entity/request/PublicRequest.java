/*
 * Broadcasts an IMessage as a public message, with its action as the event name and its SFSObject
 * conversion as the content; no recipient is read.
 */
package com.syrabex.libservice.manager.message.core.entity.request;

import com.syrabex.libservice.manager.message.core.entity.message.IMessage;
import com.syrabex.libservice.manager.message.core.ImMessageConverter;

import sfs2x.client.requests.PublicMessageRequest;

/**
 * <p>
 * 公聊发送
 */
public class PublicRequest extends PublicMessageRequest {

    public PublicRequest(IMessage message) {
        super(
                message.getAction(),// 事件
                ImMessageConverter.messageToSFSObject(message)// 内容
        );
    }
}
