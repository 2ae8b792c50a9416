package com.syrabex.libservice.manager.message.core.entity.message;

import sfs2x.client.entities.Room;
import sfs2x.client.entities.User;

/**
 * A public message of a room (the room's public screen), with the room it came in and its sender.
 * The message fields are filled from the server's data by ImMessageConverter.fillMessage.
 */
public class ImPublic extends ImMessage1 {

    private String action;
    private String msgId;
    private String ackMsgId;
    private int type;
    private long sender;
    private long recipient;
    private String toUserId;
    private String content;
    private String ext;
    private long timestamp;
    private long seqId;
    private transient Room room;
    private transient User user;

    public ImPublic(String action, Room room, User user) {
        super(IMessage.ROOM, IMessage.PUBLIC);
        this.action = action;
        this.room = room;
        this.user = user;
    }

    /**
     * Public room messages are party messages (category 1, as PartyMessage).
     */
    @Override
    public int getCategory() {
        return 1;
    }

    public Room getRoom() {
        return room;
    }

    public User getUser() {
        return user;
    }

    @Override
    public void setAction(String action) {
        this.action = action;
    }

    @Override
    public String getAction() {
        return action;
    }

    @Override
    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    @Override
    public String getMsgId() {
        return msgId;
    }

    @Override
    public void setAckMsgId(String ackMsgId) {
        this.ackMsgId = ackMsgId;
    }

    @Override
    public String getAckMsgId() {
        return ackMsgId;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setSender(long uid) {
        this.sender = uid;
    }

    @Override
    public long getSender() {
        return sender;
    }

    @Override
    public void setRecipient(long uid) {
        this.recipient = uid;
    }

    @Override
    public long getRecipient() {
        return recipient;
    }

    @Override
    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    @Override
    public String getToUserId() {
        return toUserId;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setExt(String ext) {
        this.ext = ext;
    }

    @Override
    public String getExt() {
        return ext;
    }

    @Override
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public void setSeqId(long seqId) {
        this.seqId = seqId;
    }

    @Override
    public long getSeqId() {
        return seqId;
    }
}
