package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

/**
 * Asks how the signed-in user relates to another user.
 */
public class RelationDetailRequest implements IReq {
    private Long otherId;

    public RelationDetailRequest(Long otherId) {
        this.otherId = otherId;
    }
}
