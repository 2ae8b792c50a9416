/*
 * Holds the coin amount from a live recharge as a long, which reads 0 until set.
 */
package com.syrabex.libservice.server.result;

public class LiveChargeResult {

    private long rechargeCoin;

    public long getRechargeCoin() {
        return rechargeCoin;
    }

    public void setRechargeCoin(long rechargeCoin) {
        this.rechargeCoin = rechargeCoin;
    }
}
