/*
 * Pairs a live session id with a reconnect value, both boxed and nullable. The constructor sets
 * both, and the setters can replace them later.
 */
package com.syrabex.applive.server.request;

public class EnterLiveRequest{

    private Long liveId;
    private Integer reconnect;

    public EnterLiveRequest(Long liveId, Integer reconnect) {
        this.liveId = liveId;
        this.reconnect = reconnect;
    }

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
