/*
 * Pairs a party id with a media type code and implements IReq.
 */
package com.syrabex.applive.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class PartyMediaStateRequest implements IReq {
    private Integer mediaType;
    private Long partyId;

    /**
     * The parameter order is partyId and then mediaType, the reverse of the order the fields are
     * declared in; both are stored unchecked.
     */
    public PartyMediaStateRequest(Long partyId, Integer mediaType) {
        this.partyId = partyId;
        this.mediaType = mediaType;
    }

    public Integer getMediaType() {
        return this.mediaType;
    }

    public Long getPartyId() {
        return this.partyId;
    }

    public void setMediaType(Integer mediaType) {
        this.mediaType = mediaType;
    }

    public void setPartyId(Long partyId) {
        this.partyId = partyId;
    }
}
