/*
 * Holds an anchor id and a payer id as primitive longs, which stay 0 until their setters are
 * called.
 */
package com.syrabex.applive.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class CallWishRequest implements IReq {
    private long anchorId;
    private long payerId;

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setPayerId(long payerId) {
        this.payerId = payerId;
    }
}
