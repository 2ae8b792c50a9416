/*
 * Closes a call-waiting entry by id with an end type, built either directly or through two
 * factories.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class CallWaitingIdRequest implements IReq {
    private static final int TYPE_ERROR = 2;
    private static final int TYPE_NORMAL = 1;
    private Long callWaitingId;
    private Integer endType;

    public CallWaitingIdRequest(Long callWaitingId, Integer endType) {
        this.callWaitingId = callWaitingId;
        this.endType = endType;
    }

    /**
     * Passes 2, the value of TYPE_ERROR, while createNormal below passes 1, the value of
     * TYPE_NORMAL.
     */
    public static CallWaitingIdRequest createError(Long callWaitingId) {
        return new CallWaitingIdRequest(callWaitingId, 2);
    }

    public static CallWaitingIdRequest createNormal(Long callWaitingId) {
        return new CallWaitingIdRequest(callWaitingId, 1);
    }
}
