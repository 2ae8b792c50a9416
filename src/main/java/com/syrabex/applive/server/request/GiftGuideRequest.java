package com.syrabex.applive.server.request;

/**
 * Request for the freshman gift guide of one party session.
 */
public class GiftGuideRequest {

    private long partyDetailId;

    public long getPartyDetailId() {
        return this.partyDetailId;
    }

    public void setPartyDetailId(long partyDetailId) {
        this.partyDetailId = partyDetailId;
    }
}
