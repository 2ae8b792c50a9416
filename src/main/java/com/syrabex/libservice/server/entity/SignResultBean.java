/*
 * Groups the two lists of a sign-in result: prize entries of type SignInPrizeList and badge states
 * of type UserBadgeState.
 */
package com.syrabex.libservice.server.entity;

import java.util.List;

/**
 * 签到模块
 */
public class SignResultBean {
    /**
     * 每日奖励信息
     */
    private List<SignInPrizeList> signInPrizeList;
    /**
     * 点亮之后成就图标
     */
    private List<UserBadgeState> userBadgeVoList;

    /**
     * Both getters return the stored list itself, or null when nothing was set, so a caller's
     * changes to the list are seen by this bean.
     */
    public List<SignInPrizeList> getSignInPrizeList() {
        return signInPrizeList;
    }

    public List<UserBadgeState> getUserBadgeVoList() {
        return userBadgeVoList;
    }

    public void setSignInPrizeList(List<SignInPrizeList> signInPrizeList) {
        this.signInPrizeList = signInPrizeList;
    }

    public void setUserBadgeVoList(List<UserBadgeState> userBadgeVoList) {
        this.userBadgeVoList = userBadgeVoList;
    }
}
