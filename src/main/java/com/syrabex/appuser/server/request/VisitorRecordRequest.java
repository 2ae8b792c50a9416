package com.syrabex.appuser.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

/**
 * Records that I viewed the profile of userId.
 */
public class VisitorRecordRequest implements IReq {

    private long userId;

    public VisitorRecordRequest(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
