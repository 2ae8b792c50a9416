/*
 * Pairs a live id with a praise amount held as an Integer; the constructor sets both.
 */
package com.syrabex.applive.server.request;

public class LiveSupportRequest {
    private Long liveId;
    private Integer praiseAmount;

    /**
     * praiseAmount is an Integer here but a Long in LivePraisesRequest, so this request cannot
     * carry values outside the int range.
     */
    public LiveSupportRequest(Long liveId, Integer praiseAmount) {
        this.liveId = liveId;
        this.praiseAmount = praiseAmount;
    }

    public Long getLiveId() {
        return this.liveId;
    }

    public Integer getPraiseAmount() {
        return this.praiseAmount;
    }


    public void setLiveId(Long liveId) {
        this.liveId = liveId;
    }

    public void setPraiseAmount(Integer praiseAmount) {
        this.praiseAmount = praiseAmount;
    }
}
