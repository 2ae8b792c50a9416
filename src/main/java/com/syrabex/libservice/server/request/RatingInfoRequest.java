package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

/**
 * Asks for the rating (level) information of a user.
 */
public class RatingInfoRequest implements IReq {
    private long userId;

    public RatingInfoRequest(long userId) {
        this.userId = userId;
    }
}
