/*
 * A read-only record of a joined guild: join time, union id, leader name, union name and union
 * number. It has no setters and no constructor arguments, so its private fields can only be filled
 * by reflection-based code.
 */
package com.syrabex.appuser.server.entity;

public class GuildInfoBean {

    private long joinTime;
    private long unionId;
    private String unionLeaderName;
    private String unionName;
    private String unionNum;

    public long getJoinTime() {
        return joinTime;
    }

    public long getUnionId() {
        return unionId;
    }

    public String getUnionLeaderName() {
        return unionLeaderName;
    }

    public String getUnionName() {
        return unionName;
    }

    public String getUnionNum() {
        return unionNum;
    }
}
