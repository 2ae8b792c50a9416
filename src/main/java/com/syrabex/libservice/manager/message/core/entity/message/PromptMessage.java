/*
 * Holds one prompt-type IM message. It keeps plain fields for type, message id, sender and
 * recipient, content, timestamp, ack id, the raw ext string and sequence id, and exposes them
 * through the ImMessage1 accessors it overrides. Addressing goes through the numeric recipient:
 * the string to-user id always reads null and its setter discards input. The category is fixed.
 * Gson skips the transient extMessage, so it stays null until some code fills it from ext.
 */
package com.syrabex.libservice.manager.message.core.entity.message;

import com.syrabex.libservice.manager.message.core.entity.message.impl.PromptExtMessage;

import com.google.gson.annotations.Expose;

public class PromptMessage extends ImMessage1 {

    @Expose(serialize = false, deserialize = false)
    private String action;
    private int type;
    private String msgId;
    private long sender;
    private long recipient;
    private String content;
    private long timestamp;
    private String ackMsgId;
    private String ext;
    private long seqId;

    // EXT内的解析数据
    public transient PromptExtMessage extMessage;

    @Override
    public String getAction() {
        return action;
    }

    @Override
    public String getToUserId() {
        return null;
    }

    @Override
    public void setToUserId(String toUserId) {
    }

    @Override
    public String getMsgId() {
        return msgId;
    }

    @Override
    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Always 0, the value of SfsConstant.CATEGORY_DEFAULT, whatever was received.
     */
    @Override
    public int getCategory() {
        return 0;
    }

    @Override
    public String getAckMsgId() {
        return ackMsgId;
    }

    @Override
    public void setAckMsgId(String ackMsgId) {
        this.ackMsgId = ackMsgId;
    }

    @Override
    public String getExt() {
        return ext;
    }

    @Override
    public void setExt(String ext) {
        this.ext = ext;
    }

    @Override
    public long getSender() {
        return sender;
    }

    @Override
    public void setSender(long sender) {
        this.sender = sender;
    }

    @Override
    public long getRecipient() {
        return recipient;
    }

    @Override
    public void setRecipient(long recipient) {
        this.recipient = recipient;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public long getSeqId() {
        return seqId;
    }

    @Override
    public void setSeqId(long seqId) {
        this.seqId = seqId;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }
    @Override
    public void setAction(String action) {
        this.action = action;
    }
}
