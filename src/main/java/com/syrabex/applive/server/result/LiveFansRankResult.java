/*
 * Holds a contributor ranking list, a permission code and the id of a visible user, with plain
 * getters and setters and no checks.
 */
package com.syrabex.applive.server.result;

import com.syrabex.applive.server.entiey.LiveFansRankBean;

import java.util.List;

public class LiveFansRankResult {

    private int permission;
    private long visibleUserId;
    /**
     * Stored and returned as given, with no copy, so changes made through the getter alter this
     * object's list.
     */
    private List<LiveFansRankBean> contributeUserInfos;

    public void setContributeUserInfos(List<LiveFansRankBean> contributeUserInfos) {
        this.contributeUserInfos = contributeUserInfos;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public void setVisibleUserId(long visibleUserId) {
        this.visibleUserId = visibleUserId;
    }

    public List<LiveFansRankBean> getContributeUserInfos() {
        return contributeUserInfos;
    }

    public int getPermission() {
        return permission;
    }

    public long getVisibleUserId() {
        return visibleUserId;
    }
}
