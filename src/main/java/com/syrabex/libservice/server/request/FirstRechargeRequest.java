package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

/**
 * Asks which of the users (ids joined by commas) have not recharged yet.
 */
public class FirstRechargeRequest implements IReq {
    private String userIds;

    public FirstRechargeRequest(String userIds) {
        this.userIds = userIds;
    }
}
