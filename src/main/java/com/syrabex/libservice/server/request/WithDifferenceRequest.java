package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

/**
 * Asks what the given withdrawal amount leaves.
 */
public class WithDifferenceRequest implements IReq {
    private int amount;

    public WithDifferenceRequest() {
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
