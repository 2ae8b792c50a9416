/*
 * One turntable slot as sent inside TurntableInfoBean's list: its level and the token amount
 * attached to it.
 */
package com.syrabex.appgame.server.entity;

public class PrizeBean {

    private int level;
    private long token;

    public int getLevel() {
        return level;
    }

    public long getToken() {
        return token;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setToken(long token) {
        this.token = token;
    }
}
