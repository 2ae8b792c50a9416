/*
 * Carries a withdrawal amount and a USDT address, both held as strings.
 */
package com.syrabex.appuser.server.request;

public class USDTWithDrawalRequest {
    /**
     * The amount stays a string here, so any number parsing and precision handling falls to
     * whatever code reads it.
     */
    private String amount;
    private String usdtAddress;

    public USDTWithDrawalRequest(String amount, String usdtAddress) {
        this.amount = amount;
        this.usdtAddress = usdtAddress;
    }

    public String getAmount() {
        return amount;
    }

    public String getUsdtAddress() {
        return usdtAddress;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setUsdtAddress(String usdtAddress) {
        this.usdtAddress = usdtAddress;
    }
}
