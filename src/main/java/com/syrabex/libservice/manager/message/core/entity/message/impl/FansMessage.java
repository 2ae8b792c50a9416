/*
 * Stores a fan message as an ObjectBox entity while meeting the ImDbMessage contract. Fields are
 * package-private so the generated FansMessageCursor can read them directly during put, and
 * FansMessage_ describes them to the store. The ban-storage flag, target user, ack id, nature and
 * category are fixed answers whose setters discard their input. Only the stored fields carry
 * per-message data.
 */
package com.syrabex.libservice.manager.message.core.entity.message.impl;

import com.syrabex.libservice.manager.database.entity.im.ImDbMessage;
import com.syrabex.libservice.manager.message.core.entity.message.IMessage;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;

import com.google.gson.annotations.Expose;

@Entity
public class FansMessage extends ImDbMessage {
    /**
     * Primary key. A value of 0 asks ObjectBox to assign a new id on put, and
     * FansMessageCursor.put writes the assigned id back into this field.
     */
    @Id
    long id;
    /**
     * This field, msgId, sender and recipient are indexed so queries that filter on them avoid a
     * full scan.
     */
    @Index
    long belongUid;
    @Expose(deserialize = false)
    String action;
    @Index
    String msgId;
    long seqId;
    int type;
    @Index
    long sender;
    @Index
    long recipient;
    String content;
    String ext;
    long timestamp;
    boolean haveRead;
    /**
     * New messages start with status 0 unless it is set.
     */
    int status = 0;

    /**
     * ObjectBox needs a no-argument constructor to create instances when reading from the store.
     */
    public FansMessage() {}

    public FansMessage(IMessage imMessage) {
        super(imMessage);
    }

    @Override
    public long getId() {
        return id;
    }

    /**
     * Always reports storage as banned. setBanStorage ignores its argument, so every FansMessage
     * answers true here.
     */
    @Override
    public boolean isBanStorage() {
        return true;
    }

    /**
     * Target user and ack id are not kept. Both getters return null and the matching setters
     * discard their input.
     */
    @Override
    public String getToUserId() {
        return null;
    }

    @Override
    public void setBanStorage(boolean banStorage) {

    }

    /**
     * Nature is fixed at 0, and setNature has no effect.
     */
    @Override
    public int getNature() {
        return 0;
    }

    @Override
    public void setNature(int nature) {

    }

    @Override
    public void setAckMsgId(String ackMsgId) {

    }

    @Override
    public void setToUserId(String toUserId) {

    }

    @Override
    public String getAckMsgId() {
        return null;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    @Override
    public long getBelongUid() {
        return belongUid;
    }

    @Override
    public void setBelongUid(long belongUid) {
        this.belongUid = belongUid;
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

    /**
     * No category field exists, so every instance reports 0.
     */
    @Override
    public int getCategory() {
        return 0;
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

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Read flag with no interface counterpart. It is stored as its own column through
     * FansMessage_.haveRead.
     */
    public boolean isHaveRead() {
        return haveRead;
    }

    public void setHaveRead(boolean haveRead) {
        this.haveRead = haveRead;
    }
}
