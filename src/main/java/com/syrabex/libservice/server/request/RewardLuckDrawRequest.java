package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

/**
 * Draws the lucky-draw reward of the given type.
 */
public class RewardLuckDrawRequest implements IReq {
    private int type;

    public RewardLuckDrawRequest() {
    }

    public void setType(int type) {
        this.type = type;
    }
}
