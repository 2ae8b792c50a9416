/*
 * Carries a bet as primitives: a coin amount, the id of the object it targets, a source type and a
 * type. It implements IReq.
 */
package com.syrabex.applive.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class PostBetRequest implements IReq {

    private long coin;
    private long objectId;
    private int sourceType;
    private int type;

    /**
     * The argument order is coin, sourceType, objectId, type, which differs from the field order.
     * coin and objectId are both long, so swapping them still compiles. No field can be null, and
     * none is range-checked.
     */
    public PostBetRequest(long coin, int sourceType, long objectId, int type) {
        this.coin = coin;
        this.sourceType = sourceType;
        this.objectId = objectId;
        this.type = type;
    }

    public long getCoin() {
        return this.coin;
    }

    public long getObjectId() {
        return this.objectId;
    }

    public int getSourceType() {
        return this.sourceType;
    }

    public int getType() {
        return this.type;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setType(int type) {
        this.type = type;
    }
}
