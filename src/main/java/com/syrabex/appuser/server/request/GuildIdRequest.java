/*
 * Implements IReq and carries only a union id. The constructor takes a boxed Long, so the id may
 * be null.
 */
package com.syrabex.appuser.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class GuildIdRequest implements IReq {
    private Long unionId;

    public GuildIdRequest(Long unionId) {
        this.unionId = unionId;
    }

    public Long getUnionId() {
        return unionId;
    }

    public void setUnionId(Long unionId) {
        this.unionId = unionId;
    }
}
