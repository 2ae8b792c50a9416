/*
 * Outcome of one draw: the level the wheel turns to, the token amount shown in the prize
 * animation, and the overCount the activity then displays as remaining draws.
 */
package com.syrabex.appgame.server.result;

public class LotteryResult {

    private int level;
    private int overCount;
    private long token;

    public int getLevel() {
        return level;
    }

    public int getOverCount() {
        return overCount;
    }

    public long getToken() {
        return token;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setOverCount(int overCount) {
        this.overCount = overCount;
    }

    public void setToken(long token) {
        this.token = token;
    }
}
