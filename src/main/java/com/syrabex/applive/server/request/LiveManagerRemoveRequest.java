/*
 * Identifies a manager in a live session by a live id and a manager id.
 */
package com.syrabex.applive.server.request;

public class LiveManagerRemoveRequest {

    private Long liveId;
    private Long managerId;

    /**
     * Both parameters are Long, so the types do not enforce the order of liveId and then
     * managerId.
     */
    public LiveManagerRemoveRequest(Long liveId, Long managerId) {
        this.liveId = liveId;
        this.managerId = managerId;
    }


    public Long getLiveId() {
        return this.liveId;
    }

    public Long getManagerId() {
        return this.managerId;
    }

    public void setLiveId(Long liveId) {
        this.liveId = liveId;
    }

    public void setManagerId(Long managerId) {
        this.managerId = managerId;
    }
}
