/*
 * Plain holder bundling an action name, a recipient kept as a string, a sequence id, a timestamp,
 * two int counters and an ImDbMessage. Values enter through the constructor or setters, and
 * getters hand them back unchanged, with no checks or derived state.
 */
package com.syrabex.libservice.manager.message.core.entity.message;

import com.syrabex.libservice.manager.database.entity.im.ImDbMessage;

import com.google.gson.annotations.Expose;

public class ImCount {

    @Expose(deserialize = false)
    private String action;
    private String recipient;
    private long seqId;
    private long timestamp;
    private int total;
    private int count;
    private ImDbMessage message;

    public ImCount(String action, String recipient, long seqId, long timestamp, int total, int count, ImDbMessage message) {
        this.action = action;
        this.recipient = recipient;
        this.seqId = seqId;
        this.timestamp = timestamp;
        this.total = total;
        this.count = count;
        this.message = message;
    }

    public String getAction() {
        return action;
    }

    public int getCount() {
        return count;
    }

    public ImDbMessage getMessage() {
        return message;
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

    public int getTotal() {
        return total;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMessage(ImDbMessage message) {
        this.message = message;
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

    public void setTotal(int total) {
        this.total = total;
    }
}
