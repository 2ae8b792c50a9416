/*
 * Carries a live id and a list type for a fans ranking query.
 */
package com.syrabex.applive.server.request;

public class LiveFansRankRequest {

    private Integer listType;
    private Long liveId;

    /**
     * Takes primitives that autobox into the Integer and Long fields, so a newly built request
     * never holds null.
     */
    public LiveFansRankRequest(long liveId, int listType) {
        this.listType = listType;
        this.liveId = liveId;
    }

    public Integer getListType() {
        return this.listType;
    }

    public Long getLiveId() {
        return this.liveId;
    }

    public void setListType(Integer listType) {
        this.listType = listType;
    }

    public void setLiveId(Long liveId) {
        this.liveId = liveId;
    }

}
