/*
 * Holds the other user's id and a call operation code for an answer request.
 */
package com.syrabex.libservice.server.request;

public class AutoCalledAnswerRequest {
    private Integer callOperation;
    private Long otherId;

    /**
     * Takes primitives and boxes them, so a new instance holds no null until a setter passes one.
     */
    public AutoCalledAnswerRequest(long otherId, int callOperation) {
        this.otherId = otherId;
        this.callOperation = callOperation;
    }

    public Integer getCallOperation() {
        return this.callOperation;
    }

    public Long getOtherId() {
        return this.otherId;
    }

    public void setCallOperation(Integer callOperation) {
        this.callOperation = callOperation;
    }

    public void setOtherId(Long otherId) {
        this.otherId = otherId;
    }
}
