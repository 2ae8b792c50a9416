package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

/**
 * Names one call by its id.
 */
public class CallIdRequest implements IReq {
    private long callId;

    public CallIdRequest(long callId) {
        this.callId = callId;
    }

    public long getCallId() {
        return callId;
    }
}
