/*
 * Holds the same two fields as EnterLiveRequest, a live id and a reconnect value, but is filled
 * only through the setters after the empty constructor.
 */
package com.syrabex.applive.server.request;

public class LiveJoinRequest {

    private Long liveId;
    private Integer reconnect;

    public LiveJoinRequest() {}

    public Long getLiveId() {
        return this.liveId;
    }

    public Integer getReconnect() {
        return this.reconnect;
    }

    public void setLiveId(Long liveId) {
        this.liveId = liveId;
    }

    public void setReconnect(Integer reconnect) {
        this.reconnect = reconnect;
    }

}
