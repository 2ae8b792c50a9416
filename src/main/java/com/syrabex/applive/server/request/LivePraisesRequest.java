/*
 * Holds a live id and a praise amount stored as a Long. Both start null and are set only through
 * the setters.
 */
package com.syrabex.applive.server.request;

public class LivePraisesRequest {

    private Long liveId;
    private Long praiseAmount;

    public Long getLiveId() {
        return this.liveId;
    }

    public Long getPraiseAmount() {
        return this.praiseAmount;
    }


    public void setLiveId(Long liveId) {
        this.liveId = liveId;
    }

    public void setPraiseAmount(Long praiseAmount) {
        this.praiseAmount = praiseAmount;
    }
}
