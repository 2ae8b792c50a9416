package com.syrabex.appuser.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

/**
 * Asks for the gift wall of one user.
 */
public class GiftListDetailRequest implements IReq {

    private long userId;

    public GiftListDetailRequest(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
