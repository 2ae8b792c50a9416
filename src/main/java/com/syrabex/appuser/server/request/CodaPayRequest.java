/*
 * Carries a single price id.
 */
package com.syrabex.appuser.server.request;

public class CodaPayRequest {

    private Integer priceId;

    /**
     * The parameter is a primitive int, so this constructor never sets priceId to null; only the
     * setter can.
     */
    public CodaPayRequest(int priceId) {
        this.priceId = priceId;
    }

    public Integer getPriceId() {
        return priceId;
    }

    public void setPriceId(Integer priceId) {
        this.priceId = priceId;
    }
}
