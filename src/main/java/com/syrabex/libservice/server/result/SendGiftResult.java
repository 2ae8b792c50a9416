/*
 * Describes a gift after sending: the gift id, a count and an update time. All are numeric and
 * read 0 until set.
 */
package com.syrabex.libservice.server.result;

public class SendGiftResult {

    private int count;
    private int giftId;
    /**
     * A long time value whose unit this class does not fix.
     */
    private long updateTime;

    public int getCount() {
        return count;
    }

    public int getGiftId() {
        return giftId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
