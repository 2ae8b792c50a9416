/*
 * Holds four coin amounts as longs and one usdt amount as a double, with plain accessors. Nothing
 * here derives one value from another.
 */
package com.syrabex.libservice.server.entity;

public class CostResultBean {
    private long rechargeCoin;
    private long gainCoin;
    private long sendRechargeCoin;
    private long sendGainCoin;
    /**
     * A double allows fractional amounts, but binary floating point can't hold every decimal value
     * exactly.
     */
    private double usdt;

    public long getRechargeCoin() {
        return rechargeCoin;
    }

    public void setRechargeCoin(long rechargeCoin) {
        this.rechargeCoin = rechargeCoin;
    }

    public long getGainCoin() {
        return gainCoin;
    }

    public void setGainCoin(long gainCoin) {
        this.gainCoin = gainCoin;
    }

    public long getSendRechargeCoin() {
        return sendRechargeCoin;
    }

    public void setSendRechargeCoin(long sendRechargeCoin) {
        this.sendRechargeCoin = sendRechargeCoin;
    }

    public long getSendGainCoin() {
        return sendGainCoin;
    }

    public void setSendGainCoin(long sendGainCoin) {
        this.sendGainCoin = sendGainCoin;
    }

    public double getUsdt() {
        return usdt;
    }

    public void setUsdt(double usdt) {
        this.usdt = usdt;
    }
}
