/*
 * Holds a ban id and a live id. Both stay null until their setters run, since only the default
 * constructor exists.
 */
package com.syrabex.applive.server.request;

public class LiveBanAddRequest {
    private Long banId;
    private Long liveId;

    public Long getBanId() {
        return this.banId;
    }

    public Long getLiveId() {
        return this.liveId;
    }

    public void setBanId(Long banId) {
        this.banId = banId;
    }

    public void setLiveId(Long liveId) {
        this.liveId = liveId;
    }
}
