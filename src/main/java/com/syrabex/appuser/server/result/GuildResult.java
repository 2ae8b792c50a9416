/*
 * A plain holder for one union's id, name and creation time, together with its bonus, online,
 * points and unionNum values. Each getter returns what its setter last stored.
 */
package com.syrabex.appuser.server.result;

public class GuildResult {

    /**
     * The bonus, online, points and unionNum fields are text, not numbers. They reach callers
     * exactly as set, with no parsing or checks, and are null until set.
     */
    private String bonus;
    private long createTime;
    private String online;
    private String points;
    private long unionId;
    private String unionName;
    private String unionNum;

    public String getBonus() {
        return bonus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getOnline() {
        return online;
    }

    public String getPoints() {
        return points;
    }

    public long getUnionId() {
        return unionId;
    }

    public String getUnionName() {
        return unionName;
    }

    public String getUnionNum() {
        return unionNum;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setUnionId(long unionId) {
        this.unionId = unionId;
    }

    public void setUnionName(String unionName) {
        this.unionName = unionName;
    }

    public void setUnionNum(String unionNum) {
        this.unionNum = unionNum;
    }
}
