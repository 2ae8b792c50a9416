/*
 * Plain holder for a follow state kept as an int rather than a boolean, and a wealth amount as a
 * long; both are 0 until set.
 */
package com.syrabex.applive.server.result;

public class LiveEnterResult  {

    private int attention;// 是否关注
    private long richs; //财富

    public int getAttention() {
        return attention;
    }

    public long getRichs() {
        return richs;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    public void setRichs(long richs) {
        this.richs = richs;
    }
}
