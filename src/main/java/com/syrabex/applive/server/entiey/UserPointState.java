/*
 * Wraps a user's list of badge states as a bean; the list stays null until it is set.
 */
package com.syrabex.applive.server.entiey;

import com.syrabex.libservice.server.entity.UserBadgeState;

import java.util.List;

/**
 * 权益特权
 */
public class UserPointState {

    private List<UserBadgeState> userBadgeVoList;

    public List<UserBadgeState> getUserBadgeVoList() {
        return userBadgeVoList;
    }

    public void setUserBadgeVoList(List<UserBadgeState> userBadgeVoList) {
        this.userBadgeVoList = userBadgeVoList;
    }
}
