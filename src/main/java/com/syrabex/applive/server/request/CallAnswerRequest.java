/*
 * Carries a call id and an operation code for answering or rejecting a call, and the setters let
 * either value be overwritten later.
 */
package com.syrabex.applive.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

/**
 * 接听或者拒接请求
 */
public class CallAnswerRequest implements IReq {
    private long callId;
    private int callOperation;
    public CallAnswerRequest(long callId, boolean isAnswer) {
        // The flag is mapped to 1 for answer and 2 for reject, and the int constructor is private,
        // so only these two codes can be set at construction.
        this(callId, isAnswer ? 1 : 2);
    }
    private CallAnswerRequest(long callId, int callOperation) {
        this.callId = callId;
        this.callOperation = callOperation;
    }

    public long getCallId() {
        return callId;
    }

    public int getCallOperation() {
        return callOperation;
    }

    public void setCallId(long callId) {
        this.callId = callId;
    }

    public void setCallOperation(int callOperation) {
        this.callOperation = callOperation;
    }
}
