/*
 * Plain holder for four values from creating a live session: a long detail id, a play URL, a push
 * URL and an Agora token. There are no checks, and each field stays 0 or null until its setter is
 * called.
 */
package com.syrabex.applive.server.result;

public class CreateLiveResult {
    private long liveDetailId;// 实例化ID
    private String liveUrl;// 直播地址
    private String pushUrl;// 推流地址
    private String agoraToken;//声网的token

    public String getAgoraToken() {
        return agoraToken;
    }

    public long getLiveDetailId() {
        return liveDetailId;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setAgoraToken(String agoraToken) {
        this.agoraToken = agoraToken;
    }

    public void setLiveDetailId(long liveDetailId) {
        this.liveDetailId = liveDetailId;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }
}
