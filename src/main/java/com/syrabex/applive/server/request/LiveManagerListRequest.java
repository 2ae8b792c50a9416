/*
 * Wraps the live id whose manager list is wanted; the constructor stores it unchecked.
 */
package com.syrabex.applive.server.request;

public class LiveManagerListRequest  {

    private Long liveId;

    public LiveManagerListRequest(Long liveId) {
        this.liveId = liveId;
    }

    public Long getLiveId() {
        return this.liveId;
    }


    public void setLiveId(Long liveId) {
        this.liveId = liveId;
    }
}
