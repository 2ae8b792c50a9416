/*
 * Pairs a live id with a manager id. It can be built empty and filled by the setters, or built
 * from two primitives.
 */
package com.syrabex.applive.server.request;

public class LiveManagerRequest  {
    private Long liveId;
    private Long managerId;

    public LiveManagerRequest() {}

    /**
     * The primitive longs autobox into the Long fields, so this form never leaves either field
     * null.
     */
    public LiveManagerRequest(long liveId, long managerId) {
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
