/*
 * Requests call-card info for a type, TYPE_HOME (1) or TYPE_DETAIL (2). Any other Integer,
 * including null, is stored without a check.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class CallCardInfoRequest implements IReq {
    public static final int TYPE_DETAIL = 2;
    public static final int TYPE_HOME = 1;
    private Integer type;

    public CallCardInfoRequest(Integer type) {
        this.type = type;
    }
}
