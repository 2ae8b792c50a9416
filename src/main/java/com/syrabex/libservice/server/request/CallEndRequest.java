/*
 * Ends a call by id and records who closed it, the source type, and an end type based on whether
 * the screen is being recorded when the request is built.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libbase.utils.screenrecord.ScreenRecordMonitor;
import com.syrabex.libservice.server.intefaces.IReq;

public class CallEndRequest implements IReq {
    /**
     * This is the only nonzero endType the constructors assign, though setEndType can store any
     * other int.
     */
    public static final int END_TYPE_VIDEO_RECORDING = 8;
    private Long callId;
    private Long closeUserId;
    private int endType;
    private int fromType;

    /**
     * With this constructor, closeUserId stays null.
     */
    public CallEndRequest(Long callId, int fromType) {
        this.callId = callId;
        this.fromType = fromType;
        // Sampled once at construction: if ScreenRecordMonitor reports recording, endType is 8,
        // otherwise 0. A later change in recording state does not update it.
        this.endType = ScreenRecordMonitor.instance().isScreenRecording() ? 8 : 0;
    }

    public CallEndRequest(Long callId, Long closeUserId, int fromType) {
        this.callId = callId;
        this.closeUserId = closeUserId;
        this.fromType = fromType;
        this.endType = ScreenRecordMonitor.instance().isScreenRecording() ? 8 : 0;
    }


    public Long getCallId() {
        return this.callId;
    }

    public Long getCloseUserId() {
        return this.closeUserId;
    }

    public int getEndType() {
        return this.endType;
    }

    public int getFromType() {
        return this.fromType;
    }

    public void setCallId(Long callId) {
        this.callId = callId;
    }

    public void setCloseUserId(Long closeUserId) {
        this.closeUserId = closeUserId;
    }

    public void setEndType(int endType) {
        this.endType = endType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }
}
