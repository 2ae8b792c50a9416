/*
 * Room chat message stored as an ObjectBox entity and exposed through the getters and setters of
 * ImDbMessage. Each building constructor stamps a new random UUID as msgId and the server time
 * from RequestParams as timestamp, then fills a different subset of the routing and body fields.
 * The copy constructor leaves all of that to ImDbMessage. No constructor body here assigns id,
 * belongUid, seqId or ackMsgId; they come in later through setters.
 */
package com.syrabex.libservice.manager.database.entity.im;

import com.syrabex.libservice.manager.message.core.entity.message.IMessage;
import com.syrabex.libservice.manager.message.core.entity.message.impl.ChatRoomBean;
import com.syrabex.libservice.server.impl.RequestParams;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;

import java.util.UUID;

import com.google.gson.annotations.Expose;

@Entity
public class RoomMessage extends ImDbMessage {

    /**
     * Codes for the nature field; a message starts at DEFAULT and no constructor body here changes
     * it.
     */
    public static final int DEFAULT = 0;
    public static final int OWNER = 1;
    public static final int VISITOR = 2;
    public static final int MANAGER = 3;
    public static final int BLACKLIST = 4;
    /**
     * ObjectBox primary key; every constructor here leaves it at 0, which ObjectBox treats as a
     * new object and gives an id on put.
     */
    @Id
    long id;
    /**
     * Indexed for lookups; no constructor here sets it, so it is filled through setBelongUid.
     */
    @Index
    long belongUid;
    @Index
    String msgId;
    String ackMsgId;
    long seqId;

    long sender;
    @Expose(deserialize = false)
    String action;

    /**
     * String form of the recipient, set only by the constructor that also takes the numeric
     * recipient.
     */
    String toUserId;
    @Index
    long recipient;

    int type;
    /**
     * Starts at 0; the three constructors that take content set it to 1, the other two leave it at
     * 0.
     */
    int status = 0;

    int nature = DEFAULT;

    String ext;//类似其他 json 或者扩展字段

    long timestamp;

    String content;
    boolean isBanStorage;


    public RoomMessage() {
    }

    /**
     * Fills sender, recipient, content and ext; because msgId is a fresh UUID, two calls with
     * equal arguments still give different msgIds.
     */
    public RoomMessage(String action, int type, long sender, long recipient, String content, String ext) {
        super(1, 0);
        this.action = action;
        this.msgId = UUID.randomUUID().toString();
        this.type = type;
        this.sender = sender;
        this.recipient = recipient;
        this.content = content;
        this.ext = ext;

        this.timestamp = RequestParams.getInstance().getServerTime();

        this.status = 1;
    }

    /**
     * Same as the six-argument constructor, but also records toUserId beside the numeric
     * recipient.
     */
    public RoomMessage(String action, int type, long sender, String toUserId, long recipient, String content, String ext) {
        super(1, 0);
        this.action = action;
        this.msgId = UUID.randomUUID().toString();
        this.type = type;
        this.sender = sender;
        this.toUserId = toUserId;
        this.recipient = recipient;
        this.content = content;
        this.ext = ext;

        this.timestamp = RequestParams.getInstance().getServerTime();

        this.status = 1;
    }

    public RoomMessage(String action, int type, long sender, long recipient, String content, String ext, ChatRoomBean extra) {
        super(1, 0);
        this.action = action;
        this.msgId = UUID.randomUUID().toString();
        this.type = type;
        this.sender = sender;
        this.recipient = recipient;
        this.content = content;
        this.ext = ext;

        this.timestamp = RequestParams.getInstance().getServerTime();

        this.status = 1;

        // The ChatRoomBean is handed over only after every field has been assigned.
        setExtra(extra);
    }

    /**
     * Here the extra goes straight into the ImDbMessage constructor; content and ext stay null,
     * status stays 0 and isBanStorage becomes true.
     */
    public RoomMessage(String action, int type, long sender, long recipient, Object extra) {
        super(0, 0, extra);
        this.action = action;
        this.msgId = UUID.randomUUID().toString();
        this.type = type;
        this.sender = sender;
        this.recipient = recipient;

        this.timestamp = RequestParams.getInstance().getServerTime();
        this.isBanStorage = true;
    }

    /**
     * Only action, type, msgId and timestamp are set, so sender and recipient are 0 and content is
     * null.
     */
    public RoomMessage(String action, int type) {
        super(1, 3, null);
        this.action = action;
        this.msgId = UUID.randomUUID().toString();
        this.type = type;

        this.timestamp = RequestParams.getInstance().getServerTime();
    }

    /**
     * No field of this class is assigned in this body, not even msgId or timestamp.
     */
    public RoomMessage(IMessage message) {
        super(message);
    }

    @Override
    public String getExt() {
        return this.ext;
    }

    @Override
    public String getMsgId() {
        return this.msgId;
    }

    @Override
    public String getAckMsgId() {
        return this.ackMsgId;
    }

    @Override
    public String getAction() {
        return this.action;
    }

    /**
     * Fixed at 0 for every room message, whatever its type or action.
     */
    @Override
    public int getCategory() {
        return 0;
    }

    @Override
    public int getType() {
        return this.type;
    }

    @Override
    public long getRecipient() {
        return this.recipient;
    }

    @Override
    public long getSender() {
        return this.sender;
    }

    @Override
    public String getToUserId() {
        return this.toUserId;
    }

    @Override
    public long getBelongUid() {
        return this.belongUid;
    }

    @Override
    public long getSeqId() {
        return this.seqId;
    }

    @Override
    public String getContent() {
        return this.content;
    }

    @Override
    public int getStatus() {
        return this.status;
    }

    @Override
    public int getNature() {
        return nature;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean isBanStorage() {
        return isBanStorage;
    }

    @Override
    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    @Override
    public void setAckMsgId(String msgId) {
        this.ackMsgId = msgId;
    }

    @Override
    public void setExt(String ext) {
        this.ext = ext;
    }

    @Override
    public void setBanStorage(boolean banStorage) {
        isBanStorage = banStorage;
    }

    @Override
    public void setAction(String action) {
        this.action = action;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void setSender(long sender) {
        this.sender = sender;
    }

    @Override
    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    @Override
    public void setRecipient(long recipient) {
        this.recipient = recipient;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void setNature(int nature) {
        this.nature = nature;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    @Override
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void setBelongUid(long uid) {
        this.belongUid = uid;
    }

    @Override
    public void setSeqId(long seqId) {
        this.seqId = seqId;
    }
}
