package com.syrabex.appuser.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

/**
 * Asks for my guild data of one week: 0 this week, 1 last week, 2 the week before.
 */
public class GuideMineRequest implements IReq {

    private int type;

    public GuideMineRequest(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
