/*
 * One row of the player's winning history, delivered in pages inside ListResult.
 */
package com.syrabex.appgame.server.entity;

public class WinningRecordBean {

    private long createTime;
    private long token;
    private long totalToken;

    /**
     * The only constructor takes createTime, token and totalToken in that order. All three are
     * longs, so swapped arguments still compile.
     */
    public WinningRecordBean(long createTime, long token, long totalToken) {
        this.createTime = createTime;
        this.token = token;
        this.totalToken = totalToken;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getToken() {
        return token;
    }

    public long getTotalToken() {
        return totalToken;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setToken(long token) {
        this.token = token;
    }

    public void setTotalToken(long totalToken) {
        this.totalToken = totalToken;
    }
}
