/*
 * Holds a new user's onboarding progress: claimable and earned points, call and live time, and the
 * registration date. The fields are plain primitives with accessors, so unset values read as zero.
 */
package com.syrabex.appuser.server.entity;

public class UserGuideBean {

    private int bonus; //可领取的积分
    private int callTime; //通话时间
    private long createDate; //注册时间
    private int liveTime; //已直播时间
    /**
     * Kept apart from bonus; nothing here adds or compares the two.
     */
    private int point; //已获取的积分

    public int getBonus() {
        return bonus;
    }

    public int getCallTime() {
        return callTime;
    }

    public long getCreateDate() {
        return createDate;
    }

    public int getLiveTime() {
        return liveTime;
    }

    public int getPoint() {
        return point;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public void setCallTime(int callTime) {
        this.callTime = callTime;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setLiveTime(int liveTime) {
        this.liveTime = liveTime;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}
