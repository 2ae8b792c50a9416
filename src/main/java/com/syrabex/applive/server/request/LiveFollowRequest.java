/*
 * Wraps the id of a live session, passed in through the constructor and stored unchecked.
 */
package com.syrabex.applive.server.request;

public class LiveFollowRequest  {

    private Long liveId;

    public LiveFollowRequest(Long liveId) {
        this.liveId = liveId;
    }

    public Long getLiveId() {
        return this.liveId;
    }

    public void setLiveId(Long liveId) {
        this.liveId = liveId;
    }
}
