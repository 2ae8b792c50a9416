/*
 * Adds a call id to the chat gift request fields it inherits.
 */
package com.syrabex.libservice.server.request;

public class CallGiftRequest extends ChatGiftRequest {
    private Long callId;

    public long getCallId() {
        return this.callId;
    }

    public void setCallId(Long callId) {
        this.callId = callId;
    }
}
