/*
 * Prepares a call to another user with a call type and a source type read from stored settings.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libservice.server.intefaces.IReq;

public class CallPrepareRequest implements IReq {
    private Integer callType;
    private Integer fromType;
    private Long otherId;

    public CallPrepareRequest(long otherId, int callType) {
        this.otherId = otherId;
        this.callType = callType;
        // Reads baseTagCallSource from KVUtil at construction and falls back to 0. Later changes
        // to that key do not reach this request.
        this.fromType = KVUtil.get("baseTagCallSource", 0);
    }

    public Integer getCallType() {
        return this.callType;
    }

    public Long getOtherId() {
        return this.otherId;
    }

    public void setCallType(Integer callType) {
        this.callType = callType;
    }

    public void setOtherId(Long otherId) {
        this.otherId = otherId;
    }
}
