/*
 * Extends BasePagerRequest with a current party id and a type, for paged list queries.
 */
package com.syrabex.applive.server.request;

import com.syrabex.libservice.server.request.BasePagerRequest;

public class PartyCommonListRequest extends BasePagerRequest {

    /**
     * TYPE_GAME, with the value 6, is the only type code defined in this class.
     */
    public static final int TYPE_GAME = 6;

    private Long currentPartyId;
    private Integer type;

    public PartyCommonListRequest() {}

    /**
     * Passes the page number up to BasePagerRequest, while the no-argument constructor relies on
     * the base class's own default.
     */
    public PartyCommonListRequest(Integer pageNumber) {
        super(pageNumber);
    }

    public Long getCurrentPartyId() {
        return this.currentPartyId;
    }

    public Integer getType() {
        return this.type;
    }


    public void setCurrentPartyId(Long currentPartyId) {
        this.currentPartyId = currentPartyId;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
