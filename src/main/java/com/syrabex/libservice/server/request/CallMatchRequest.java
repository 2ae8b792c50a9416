package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

/**
 * Starts a match of the given type, or ends / follows the match with the given id.
 */
public class CallMatchRequest implements IReq {
    private Integer matchType;
    private Long matchId;
    private Integer videoType;

    public CallMatchRequest(Integer matchType) {
        this.matchType = matchType;
    }

    public CallMatchRequest(Long matchId) {
        this.matchId = matchId;
    }

    public CallMatchRequest(Long matchId, Integer videoType) {
        this.matchId = matchId;
        this.videoType = videoType;
    }
}
