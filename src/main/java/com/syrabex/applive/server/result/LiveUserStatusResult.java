/*
 * Holds a user's live-room status: a ban flag, a ban end time as a long, and a manager flag.
 */
package com.syrabex.applive.server.result;

/**
 * 功能：直播间用户状态
 */
public class LiveUserStatusResult {

    private boolean ban;

    /**
     * Stored separately from ban; nothing here clears it when ban is set to false.
     */
    private long banEndTime;

    private boolean manager;


    public long getBanEndTime() {
        return banEndTime;
    }

    public boolean isBan() {
        return ban;
    }

    public boolean isManager() {
        return manager;
    }

    public void setBan(boolean ban) {
        this.ban = ban;
    }

    public void setBanEndTime(long banEndTime) {
        this.banEndTime = banEndTime;
    }

    public void setManager(boolean manager) {
        this.manager = manager;
    }
}
