/*
 * Carries the result of claiming a free call card: a count, a receive flag, two long time values
 * and an int timer. Every field is a primitive, so an unset field reads as zero rather than null.
 */
package com.syrabex.appuser.server.entity;

/**
 * <p>文件描述：免费打Call卡领取结果<p>
 */
public class CallCardReceiveBean {

    private int count;
    /**
     * Kept as an int flag rather than a boolean; the meaning of each value is not defined here.
     */
    private int isReceive;
    private long lastTime;
    private long time;
    private int timer;

    public int getCount() {
        return count;
    }

    public int getIsReceive() {
        return isReceive;
    }

    public long getLastTime() {
        return lastTime;
    }

    public long getTime() {
        return time;
    }

    public int getTimer() {
        return timer;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setIsReceive(int isReceive) {
        this.isReceive = isReceive;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTimer(int timer) {
        this.timer = timer;
    }
}
