package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

/**
 * Deletes the account of the user.
 */
public class LogOffRequet implements IReq {
    private long userId;

    public LogOffRequet(long userId) {
        this.userId = userId;
    }
}
