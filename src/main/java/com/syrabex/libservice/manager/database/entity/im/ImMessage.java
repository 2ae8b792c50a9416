/*
 * Shared message fields for ObjectBox entities. As a @BaseEntity, its non-transient fields become
 * stored properties of each entity subclass, while scope, path, extra and receipt are transient
 * and live only in memory. form copies one IMessage into this object and is also what the IMessage
 * constructor runs. Accessors are plain field reads and writes, except that translated content is
 * read and written through MessageTranslator rather than a field of this class.
 */
package com.syrabex.libservice.manager.database.entity.im;

import com.syrabex.libservice.manager.message.core.entity.message.IMessage;
import com.syrabex.libservice.manager.message.core.entity.message.ImReceipt;

import io.objectbox.annotation.BaseEntity;
import io.objectbox.annotation.Index;
import io.objectbox.annotation.IndexType;

import translate.MessageTranslator;

@BaseEntity
public abstract class ImMessage extends ImEntity implements IMessage {
    /**
     * Transient, so ObjectBox does not store these routing values or the receipt.
     */
    private transient int scope;
    private transient int path;
    private transient Object extra;
    public transient ImReceipt receipt;

    /**
     * 信息ID
     */
    @Index
    String msgId;

    /**
     * 序列ID
     */
    long seqId;

    /**
     * 确认的消息ID
     */
    String ackMsgId;

    /**
     * 类型
     */
    int type;

    /**
     * 发送者
     */
    @Index
    long sender;

    /**
     * 发给谁
     */
    String toUserId;

    /**
     * 接收方
     */
    @Index
    long recipient;

    /**
     * 消息体
     */
    String content;

    /**
     * 扩展消息
     */
    String ext;

    /**
     * 发送时间
     */
    @Index(type = IndexType.VALUE)
    long timestamp;

    /**
     * Starts with scope and path 0 and with no extra or receipt.
     */
    public ImMessage() {
        scope = 0;
        path = 0;
    }

    /**
     * Overwrites every stored field from message, so a null string in the source becomes null
     * here. extra and receipt are copied only when the source is an ImMessage; from any other
     * IMessage they keep their current values, e.g. null on a freshly built object.
     */
    public void form(IMessage message) {
        scope = message.getScope();
        path = message.getPath();
        action = message.getAction();
        msgId = message.getMsgId();
        seqId = message.getSeqId();
        ackMsgId = message.getAckMsgId();
        type = message.getType();
        sender = message.getSender();
        toUserId = message.getToUserId();
        recipient = message.getRecipient();
        content = message.getContent();
        ext = message.getExt();
        timestamp = message.getTimestamp();
        if (message instanceof ImMessage) {
            scope = message.getScope();
            path = message.getPath();
            extra = message.getExtra();
            receipt = ((ImMessage) message).receipt;
        }

    }

    public ImMessage(int scope, int path) {
        this.scope = scope;
        this.path = path;
    }

    public ImMessage(int scope, int path, Object extra) {
        this.scope = scope;
        this.path = path;
        this.extra = extra;
    }

    /**
     * Runs form, so a message built this way takes the source's stored fields, scope and path,
     * and, for ImMessage sources, extra and receipt as well.
     */
    public ImMessage(IMessage message) {
        form(message);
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
    public long getSeqId() {
        return seqId;
    }

    @Override
    public void setSeqId(long seqId) {
        this.seqId = seqId;
    }

    @Override
    public String getAckMsgId() {
        return ackMsgId;
    }

    @Override
    public void setAckMsgId(String id) {
        this.ackMsgId = id;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setType(int type) {
        this.type = type;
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
    public String getToUserId() {
        return toUserId;
    }

    @Override
    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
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
    public String getExt() {
        return ext;
    }

    @Override
    public void setExt(String ext) {
        this.ext = ext;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * No field of this class holds the translation; MessageTranslator supplies and stores it for
     * this message.
     */
    @Override
    public String getTranslateContent() {
        return MessageTranslator.getTranslateContent(this);
    }

    @Override
    public void setTranslateContent(String transaltionContent) {
        MessageTranslator.setTranslateContent(this, transaltionContent);
    }

    @Override
    public int getScope() {
        return scope;
    }

    @Override
    public int getPath() {
        return path;
    }

    @Override
    public Object getExtra() {
        return extra;
    }

    @Override
    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

    public void setPath(int path) {
        this.path = path;
    }
}
