/*
 * Holds a live id and a free-form extra string, both null until their setters are called.
 */
package com.syrabex.applive.server.request;

public class LiveQuitRequest {
    private String extra;
    private Long liveId;

    public String getExtra() {
        return this.extra;
    }

    public Long getLiveId() {
        return this.liveId;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setLiveId(Long liveId) {
        this.liveId = liveId;
    }
}
