/*
 * Asks for a stream URL of a live session, with type choosing among the three TYPE constants.
 */
package com.syrabex.applive.server.request;

public class LiveUrlRequest {

    /**
     * Codes 0, 1 and 2 pick push, M3U8 playback and FLV playback. type is an Integer, so other
     * values are not rejected here.
     */
    public final static int TYPE_PUSH     =0;
    public final static int TYPE_PLAY_M3U8     =1;
    public final static int TYPE_PLAY_FLV     =2;

    private Long liveId;
    private Integer type;

    public LiveUrlRequest(Long liveId, Integer type) {
        this.liveId = liveId;
        this.type = type;
    }

    public Long getLiveId() {
        return this.liveId;
    }

    public Integer getType() {
        return this.type;
    }

    public void setLiveId(Long liveId) {
        this.liveId = liveId;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
