/*
 * Names a live session and a ban id. The constructor takes liveId first and then banId; both are
 * Long, so swapped arguments still compile.
 */
package com.syrabex.applive.server.request;

public class LiveGagOffRequest {

    private Long banId;
    private Long liveId;

    public LiveGagOffRequest(Long liveId, Long banId) {
        this.liveId = liveId;
        this.banId = banId;
    }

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
