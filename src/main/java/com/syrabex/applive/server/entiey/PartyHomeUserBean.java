/*
 * Holds one entry of PartyHomeBean's mic user list: just a user id and an avatar URL, with plain
 * getters and setters.
 */
package com.syrabex.applive.server.entiey;

public class PartyHomeUserBean {
    private long userId;
    private String headUrl;

    public String getHeadUrl() {
        return headUrl;
    }

    public long getUserId() {
        return userId;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
