/*
 * Holds four coin amounts as long fields with plain getters and setters. It computes nothing from
 * them and does not check that they add up or stay non-negative, so any such rule is up to whoever
 * fills the object.
 */
package com.syrabex.libservice.server.entity;

public class CoinBean {
    /**
     * long holds amounts beyond the int range without overflow.
     */
    private long rechargeCoin;
    private long gainCoin;
    private long sendRechargeCoin;
    private long frozenRechargeCoin;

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

    public long getFrozenRechargeCoin() {
        return frozenRechargeCoin;
    }

    public void setFrozenRechargeCoin(long frozenRechargeCoin) {
        this.frozenRechargeCoin = frozenRechargeCoin;
    }
}
