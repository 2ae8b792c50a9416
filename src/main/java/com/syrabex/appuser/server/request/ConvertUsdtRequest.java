/*
 * Carries a conversion order made of a price id, a USDT address string and a USDT type, all set in
 * the constructor.
 */
package com.syrabex.appuser.server.request;

public class ConvertUsdtRequest {

    private Integer priceId;

    /**
     * Kept as a plain string, with no format or length check before it is stored.
     */
    private String usdtAddress;

    private Integer usdtType;

    /**
     * All three arguments are boxed or reference types, so any of them may be stored as null.
     */
    public ConvertUsdtRequest(Integer priceId, String usdtAddress, Integer usdtType) {
        this.priceId = priceId;
        this.usdtAddress = usdtAddress;
        this.usdtType = usdtType;
    }

    public Integer getPriceId() {
        return priceId;
    }

    public String getUsdtAddress() {
        return usdtAddress;
    }

    public Integer getUsdtType() {
        return usdtType;
    }

    public void setPriceId(Integer priceId) {
        this.priceId = priceId;
    }

    public void setUsdtAddress(String usdtAddress) {
        this.usdtAddress = usdtAddress;
    }

    public void setUsdtType(Integer usdtType) {
        this.usdtType = usdtType;
    }
}
