/*
 * Persists one group chat message. ObjectBox stores it through GroupMessageCursor, using the
 * property table in GroupMessage_. The rest of the message code reaches it through the ImDbMessage
 * accessors overridden below. Each stored value lives in a field declared here, and every getter
 * and setter except getCategory reads or writes exactly that field, which is also the field the
 * cursor reads directly when saving. The seven-argument constructor builds an outgoing message,
 * while the IMessage constructor hands its source to the superclass.
 */
package com.syrabex.libservice.manager.database.entity.im;

import com.syrabex.libservice.manager.message.core.entity.message.IMessage;
import com.syrabex.libservice.manager.message.core.entity.message.impl.GroupBean;
import com.syrabex.libservice.server.impl.RequestParams;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;

import java.util.UUID;

import com.google.gson.annotations.Expose;

@Entity
public class GroupMessage extends ImDbMessage {
    @Expose(deserialize = false)
    String action;
    long seqId;
    String ackMsgId;
    int type;
    long sender;
    String toUserId;
    /**
     * Indexed so stored messages can be looked up by recipient; belongUid and msgId below carry
     * the same index annotation.
     */
    @Index
    long recipient;
    String content;
    String ext;
    long timestamp;
    boolean isBanStorage;
    /**
     * Field initializers run after the superclass constructor returns, so status starts as SUCCESS
     * and nature as NATURE_NORMAL for every constructor, overwriting anything set through
     * setStatus or setNature during super().
     */
    int status = MessageStatus.SUCCESS;
    int nature = NATURE_NORMAL;

    /**
     * Has no initializer, so the value ImDbMessage's constructor stores through the overridden
     * setBelongUid (the user from UserUtil.getUserId2) is kept after this class's initializers
     * run.
     */
    @Index
    long belongUid;
    /**
     * Primary key; it stays at its default 0 until GroupMessageCursor.put writes the returned id
     * back.
     */
    @Id
    long id;
    @Index
    String msgId;

    public GroupMessage() {
        super();
    }

    /**
     * Builds an outgoing message with scope and path 0. msgId is a new random UUID string, so each
     * call yields a distinct id, and timestamp comes from the RequestParams singleton at
     * construction. status is forced to SENDING, replacing the SUCCESS default. seqId, ackMsgId
     * and toUserId stay 0 or null, and messageBean is handed to setExtra.
     */
    public GroupMessage(String action, int type, long sender, long recipient, String content, String ext, GroupBean messageBean) {
        super(0, 0);
        this.action = action;
        this.msgId = UUID.randomUUID().toString();
        this.type = type;
        this.sender = sender;
        this.recipient = recipient;
        this.content = content;
        this.ext = ext;
        this.timestamp = RequestParams.getInstance().getServerTime();
        this.status = MessageStatus.SENDING;
        setExtra(messageBean);
    }

    /**
     * Leaves the copying to the ImDbMessage(IMessage) constructor, which then sets belongUid to
     * the current user; status and nature are reset to SUCCESS and NATURE_NORMAL by this class's
     * initializers afterwards, whatever the source held.
     */
    public GroupMessage(IMessage message) {
        super(message);
    }

    @Override
    public String getAction() {
        return action;
    }

    @Override
    public void setAction(String action) {
        this.action = action;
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
    public void setAckMsgId(String ackMsgId) {
        this.ackMsgId = ackMsgId;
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
        return timestamp;
    }

    @Override
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Always returns 0, whatever the message holds; no field backs this value.
     */
    @Override
    public int getCategory() {
        return 0;
    }

    @Override
    public boolean isBanStorage() {
        return isBanStorage;
    }

    /**
     * Writes this class's own isBanStorage field, the one GroupMessageCursor reads when saving.
     */
    @Override
    public void setBanStorage(boolean banStorage) {
        isBanStorage = banStorage;
    }


    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int getNature() {
        return nature;
    }

    @Override
    public void setNature(int nature) {
        this.nature = nature;
    }

    @Override
    public long getBelongUid() {
        return belongUid;
    }

    @Override
    public void setBelongUid(long belongUid) {
        this.belongUid = belongUid;
    }
}
