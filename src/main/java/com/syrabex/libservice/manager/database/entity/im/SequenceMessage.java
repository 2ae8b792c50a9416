/*
 * Sequence record kept as an ObjectBox entity: an action with its seqId, timestamp, recipient and
 * newCount. Both filling constructors go through form, and the ImCount one maps getCount into
 * newCount. belongUid is read from UserUtil.getUserId2 each time an instance is created, and
 * setBelongUid can replace it.
 */
package com.syrabex.libservice.manager.database.entity.im;

import com.syrabex.libservice.manager.message.core.entity.message.ImCount;
import com.syrabex.libservice.utils.UserUtil;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;

@Entity
public class SequenceMessage {

    @Id
    long id;

    /**
     * The initializer runs for every constructor, including the no-arg one, before its body; form
     * never touches it.
     */
    @Index
    long belongUid = UserUtil.getUserId2();
    String action;
    long seqId;
    long timestamp;

    /**
     * Held as a String here, unlike the long recipient of RoomMessage.
     */
    String recipient;

    long newCount;

    /**
     * Overwrites five fields; id and belongUid are left as they are, so calling it on a stored
     * record keeps its key and owner.
     */
    public void form(String action, long seqId, long timestamp, String recipient, long newCount) {
        this.action = action;
        this.seqId = seqId;
        this.timestamp = timestamp;
        this.recipient = recipient;
        this.newCount = newCount;
    }

    public SequenceMessage(ImCount message) {
        form(message.getAction(), message.getSeqId(), message.getTimestamp(), message.getRecipient(), message.getCount());
    }

    public SequenceMessage(String action, long seqId, long timestamp, String recipient, long newCount) {
        form(action, seqId, timestamp, recipient, newCount);
    }

    public void setBelongUid(long belongUid) {
        this.belongUid = belongUid;
    }

    public String getAction() {
        return action;
    }

    public long getBelongUid() {
        return belongUid;
    }

    public long getId() {
        return id;
    }

    public long getNewCount() {
        return newCount;
    }

    public String getRecipient() {
        return recipient;
    }

    public long getSeqId() {
        return seqId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNewCount(long newCount) {
        this.newCount = newCount;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public void setSeqId(long seqId) {
        this.seqId = seqId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public SequenceMessage() {
    }
}
