/*
 * Reports a call behaviour code together with the id of the call it belongs to.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class CallBehaviorRequest implements IReq {
    /**
     * The codes fall into groups by size: 1 to 3 for joining and leaving a channel, 11 to 14 for
     * start and message outcomes, and 1101 to 1104 for page, timeout, calling and old-channel
     * events.
     */
    public static final int BEHAVIOR_CALLING = 1103;
    public static final int BEHAVIOR_CALL_PAGE = 1101;
    public static final int BEHAVIOR_CALL_START = 11;
    public static final int BEHAVIOR_JOIN_CHANNEL_FAIL = 2;
    public static final int BEHAVIOR_JOIN_CHANNEL_SUCCESS = 1;
    public static final int BEHAVIOR_LEAVE_CHANNEL = 3;
    public static final int BEHAVIOR_LIVE_OLD_CHANNEL = 1104;
    public static final int BEHAVIOR_MSG_CANCEL = 12;
    public static final int BEHAVIOR_MSG_OVER = 13;
    public static final int BEHAVIOR_NOT_HANDLER = 14;
    public static final int BEHAVIOR_OUT_TIME = 1102;
    private Integer behavior;
    private Long callId;

    /**
     * The int behaviour is boxed into the Integer field, while callId may be null.
     */
    public CallBehaviorRequest(Long callId, int behavior) {
        this.callId = callId;
        this.behavior = behavior;
    }

    public Long getCallId() {
        return this.callId;
    }

    public void setCallId(Long callId) {
        this.callId = callId;
    }
}
