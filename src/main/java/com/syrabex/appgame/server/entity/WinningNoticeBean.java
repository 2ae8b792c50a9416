/*
 * One entry of the rolling winners feed: avatar URL, nickname and token amount. The activity
 * formats these into one flipper item each.
 */
package com.syrabex.appgame.server.entity;

public class WinningNoticeBean {

    private String headUrl;
    private String nickName;
    private long token;

    public String getHeadUrl() {
        return headUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public long getToken() {
        return token;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setToken(long token) {
        this.token = token;
    }
}
