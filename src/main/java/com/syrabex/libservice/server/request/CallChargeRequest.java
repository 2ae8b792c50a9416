/*
 * Holds the callType, isOpen and level Integers for a call charge request, and any of them may be
 * null.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class CallChargeRequest implements IReq {
    private Integer callType;
    private Integer isOpen;
    private Integer level;

    /**
     * Leaves all three fields null until their setters run.
     */
    public CallChargeRequest() {
    }

    public CallChargeRequest(Integer callType, Integer isOpen, Integer level) {
        this.callType = callType;
        this.isOpen = isOpen;
        this.level = level;
    }

    /**
     * Fixes callType to 2 and isOpen to 1, so new CallChargeRequest(3) holds the same values as
     * new CallChargeRequest(2, 1, 3).
     */
    public CallChargeRequest(Integer level) {
        this.level = level;
        this.callType = 2;
        this.isOpen = 1;
    }

    public Integer getCallType() {
        return this.callType;
    }

    public Integer getIsOpen() {
        return this.isOpen;
    }

    public Integer getLevel() {
        return this.level;
    }

    public void setCallType(Integer callType) {
        this.callType = callType;
    }

    public void setIsOpen(Integer isOpen) {
        this.isOpen = isOpen;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }
}
