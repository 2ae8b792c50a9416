/*
 * Wraps a live id, which stays null until setLiveId is called.
 */
package com.syrabex.applive.server.request;

public class LiveStopRequest {
    private Long liveId;

    public Long getLiveId() {
        return this.liveId;
    }

    public void setLiveId(Long liveId) {
        this.liveId = liveId;
    }
}
