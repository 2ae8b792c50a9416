/*
 * Holds a minimum and a maximum coin amount as plain ints with getters and setters; nothing here
 * compares the two or checks their range.
 */
package com.syrabex.applive.server.entiey;

public class BetLimitBean {
    private int maxCoin;
    private int minCoin;

    public int getMaxCoin() {
        return maxCoin;
    }

    public int getMinCoin() {
        return minCoin;
    }

    public void setMaxCoin(int maxCoin) {
        this.maxCoin = maxCoin;
    }

    public void setMinCoin(int minCoin) {
        this.minCoin = minCoin;
    }
}
