/*
 * Deprecated IMessage implementation that keeps its own copies of the message fields, storing
 * sender and recipient as strings and converting them to long on access. Each constructor other
 * than the empty and copying ones picks a fixed scope and path and tags the message with a random
 * UUID and the current server time from RequestParams. The copy constructor goes through
 * ImMessage1.form, so values arrive via this class's setters.
 */
package com.syrabex.libservice.manager.message.core.entity.message;

import com.syrabex.libservice.server.impl.RequestParams;

import java.util.UUID;

import com.google.gson.annotations.Expose;

@Deprecated
public class LiveMessage extends ImMessage1 {


    @Expose(deserialize = false, serialize = false)
    private String action;
    private String msgId;
    private String ackMsgId;
    private String content;
    private String ext;
    private int type;
    private String sender;
    private String recipient;
    private long timestamp;
    private long seqId;

    /**
     * Leaves msgId null and timestamp 0, unlike the other constructors.
     */
    public LiveMessage() {
    }

    public LiveMessage(IMessage message) {
        super(message);
    }

    /**
     * Path is always 0 (EXPAND); recipient stays null, so getRecipient() gives 0 until it is set.
     */
    public LiveMessage(int scope, String action, String sender, Object extra) {
        super(scope, 0, extra);
        this.action = action;
        this.msgId = UUID.randomUUID().toString();
        this.sender = sender;
        this.timestamp = RequestParams.getInstance().getServerTime();
    }

    /**
     * Scope 1 (ROOM), path 1 (PUBLIC). Sender stays null, so getSender() gives 0.
     */
    public LiveMessage(String action, int type, String content, String ext) {
        super(1, 1);
        this.action = action;
        this.msgId = UUID.randomUUID().toString();
        this.type = type;
        this.content = content;
        this.ext = ext;
        this.timestamp = RequestParams.getInstance().getServerTime();
    }

    /**
     * Scope 0 (ZONE), path 2 (PRIVATE). The receiver string becomes the recipient and
     * getRecipient() later parses it, so "123" reads back as 123 while "abc" throws
     * NumberFormatException on that call.
     */
    public LiveMessage(String action, int type, String receiver, String content, String ext) {
        super(0, 2);
        this.action = action;
        this.msgId = UUID.randomUUID().toString();
        this.type = type;
        this.recipient = receiver;
        this.content = content;
        this.ext = ext;
        this.timestamp = RequestParams.getInstance().getServerTime();
    }

    /**
     * Scope 1 (ROOM), path 3 (SFS), action "liveMessage" and type fixed at 6; the next constructor
     * is the same but takes the type.
     */
    public LiveMessage(String sender, String content) {
        super(1, 3);
        this.action = "liveMessage";
        this.msgId = UUID.randomUUID().toString();
        this.type = 6;
        this.sender = sender;
        this.content = content;
        this.timestamp = RequestParams.getInstance().getServerTime();
    }

    public LiveMessage(String sender, String content, int type) {
        super(1, 3);
        this.action = "liveMessage";
        this.msgId = UUID.randomUUID().toString();
        this.type = type;
        this.sender = sender;
        this.content = content;
        this.timestamp = RequestParams.getInstance().getServerTime();
    }

    /**
     * Scope 0 (ZONE), path 3 (SFS), type 1 and no sender, so getSender() gives 0.
     */
    public LiveMessage(String content) {
        super(0, 3);
        this.action = "liveMessage";
        this.msgId = UUID.randomUUID().toString();
        this.type = 1;
        this.content = content;
        this.timestamp = RequestParams.getInstance().getServerTime();
    }

    @Override
    public int getCategory() {
        // Category 0 here, against 1 in PartyMessage.
        return 0;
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
        return this.type;
    }

    /**
     * Stored as decimal text: setSender(42) keeps "42", which getSender() turns back into 42.
     */
    @Override
    public void setSender(long sender) {
        this.sender = String.valueOf(sender);
    }

    /**
     * 0 while sender was never set; throws NumberFormatException when it is not numeric.
     */
    @Override
    public long getSender() {
        return this.sender == null ? 0 : Long.parseLong(this.sender);
    }

    /**
     * Same text round trip as the sender: -5 is kept as "-5" and read back as -5.
     */
    @Override
    public void setRecipient(long recipient) {
        this.recipient = String.valueOf(recipient);
    }

    @Override
    public long getRecipient() {
        return this.recipient == null ? 0 : Long.parseLong(this.recipient);
    }

    /**
     * Ignored, and getToUserId always returns null, so copying through form drops any toUserId the
     * source had.
     */
    @Override
    public void setToUserId(String toUserId) {

    }

    @Override
    public String getToUserId() {
        return null;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String getContent() {
        return this.content;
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
