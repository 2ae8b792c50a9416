/*
 * Asks for one conversion rate, chosen by coinType from the three TYPE_ codes.
 */
package com.syrabex.appuser.server.request;

public class CoinRateRequest  {

    public static final int TYPE_GOLD_TO_USDT = 0;
    public static final int TYPE_GOLD_TO_DIAMOND = 1;
    public static final int TYPE_USDT_TO_DIAMOND = 2;

    private Integer coinType;

    /**
     * The parameter is a primitive int, so coinType always starts non-null. For example, new
     * CoinRateRequest(TYPE_GOLD_TO_DIAMOND) stores 1.
     */
    public CoinRateRequest(int coinType) {
        this.coinType = coinType;
    }

    public Integer getCoinType() {
        return coinType;
    }

    public void setCoinType(Integer coinType) {
        this.coinType = coinType;
    }
}
