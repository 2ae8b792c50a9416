/*
 * Wraps a single list of UserBadgeState; the getter returns the stored list itself, or null if
 * none was set.
 */
package com.syrabex.libservice.server.entity;

import java.util.List;

public class UserPointState {

    private List<UserBadgeState> userBadgeVoList;

    public List<UserBadgeState> getUserBadgeVoList() {
        return userBadgeVoList;
    }

    public void setUserBadgeVoList(List<UserBadgeState> userBadgeVoList) {
        this.userBadgeVoList = userBadgeVoList;
    }
}
