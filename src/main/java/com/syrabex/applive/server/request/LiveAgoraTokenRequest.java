package com.syrabex.applive.server.request;

/**
 * Request for an Agora RTC token for the given user id.
 */
public class LiveAgoraTokenRequest {

    private String uid;

    public LiveAgoraTokenRequest(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
