/*
 * IReq request that names a call by callId and carries an operation code. The public constructor
 * maps answer-or-cancel true to 1 and false to 2, then delegates to the private constructor.
 */
package com.syrabex.libservice.server.entity;

import com.syrabex.libservice.server.intefaces.IReq;

public class CallAnswerRequest implements IReq {

    private long callId;
    private int callOperation;


    /**
     * For example, new CallAnswerRequest(42, false) gives callId 42 and callOperation 2.
     */
    public CallAnswerRequest(long callId,boolean isAnswerOrCancel) {
        this(callId,isAnswerOrCancel?1:2);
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

    /**
     * The setter accepts any int, not only the 1 or 2 that the constructor produces.
     */
    public void setCallOperation(int callOperation) {
        this.callOperation = callOperation;
    }
}
