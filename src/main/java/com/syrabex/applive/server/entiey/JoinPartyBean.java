package com.syrabex.applive.server.entiey;

/**
 * One party room of the room pager: the host's id (the party id) and the party type
 * (1 the nine-seat room). The pager gets a JSON array of these.
 */
public class JoinPartyBean {
    private long partyId;
    private int partyType;

    public long getPartyId() {
        return partyId;
    }

    public int getPartyType() {
        return partyType;
    }

    public void setPartyId(long partyId) {
        this.partyId = partyId;
    }

    public void setPartyType(int partyType) {
        this.partyType = partyType;
    }
}
