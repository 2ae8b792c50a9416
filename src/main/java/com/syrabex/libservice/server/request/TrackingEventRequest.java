package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

/**
 * Reports one tracking event by its id.
 */
public class TrackingEventRequest implements IReq {
    private int eventId;

    public TrackingEventRequest(int eventId) {
        this.eventId = eventId;
    }
}
