/*
 * Starts a call to answerId with a call type, an initiate type from the TYPE_INITIATE constants,
 * and a source type read from stored settings.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libservice.server.intefaces.IReq;

public class CallStartRequest implements IReq {
    /**
     * The initiate types are 1, 2, 3, 5 and 7. The field is an Integer, so other values or null
     * are stored without a check.
     */
    public static final int TYPE_INITIATE_AI = 5;
    public static final int TYPE_INITIATE_MATCHING = 3;
    public static final int TYPE_INITIATE_NORMAL = 1;
    public static final int TYPE_INITIATE_RECOMMEND_USER = 7;
    public static final int TYPE_INITIATE_WAITING = 2;
    private Long answerId;
    private Integer callType;
    private Integer fromType;
    private Integer initiateType;

    /**
     * Declares a pair of no-argument callbacks named for the moments before and after parameters
     * are set.
     */
    public interface onCallStartRequestListener {
        void afterParamsSet();
        void beforeParamsSet();
    }

    public CallStartRequest(Long answerId, Integer callType, Integer initiateType) {
        this.answerId = answerId;
        this.initiateType = initiateType;
        this.callType = callType;
        // Takes baseTagCallSource from KVUtil once and defaults to 0, and setFromType can override
        // it afterwards.
        this.fromType = KVUtil.get("baseTagCallSource", 0);
    }

    public Long getAnswerId() {
        return this.answerId;
    }

    public Integer getCallType() {
        return this.callType;
    }

    public Integer getFromType() {
        return this.fromType;
    }

    public Integer getInitiateType() {
        return this.initiateType;
    }

    public void setAnswerId(Long answerId) {
        this.answerId = answerId;
    }

    public void setCallType(Integer callType) {
        this.callType = callType;
    }

    public void setFromType(Integer fromType) {
        this.fromType = fromType;
    }

    public void setInitiateType(Integer initiateType) {
        this.initiateType = initiateType;
    }
}
