/*
 * Wraps the live id of a session, passed through the constructor; the value may be null.
 */
package com.syrabex.applive.server.request;

public class ExitLiveRequest {

    private Long liveId;

    public ExitLiveRequest(Long liveId) {
        this.liveId = liveId;
    }

    public Long getLiveId() {
        return this.liveId;
    }


    public void setLiveId(Long liveId) {
        this.liveId = liveId;
    }
}
