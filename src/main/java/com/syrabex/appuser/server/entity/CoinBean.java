/*
 * Holds a user's coin balances as four long amounts, with getters and setters and no logic of its
 * own. Nothing here ties the frozen amount to the recharge amount, so any relation between them is
 * kept by whoever fills the object.
 */
package com.syrabex.appuser.server.entity;

public class CoinBean {

    private long rechargeCoin;

    /**
     * 已冻结的充值币
     */
    private long frozenRechargeCoin;

    private long gainCoin;

    private long sendRechargeCoin;

    public long getRechargeCoin() {
        return rechargeCoin;
    }

    public long getFrozenRechargeCoin() {
        return frozenRechargeCoin;
    }

    public long getGainCoin() {
        return gainCoin;
    }

    public long getSendRechargeCoin() {
        return sendRechargeCoin;
    }

    public void setFrozenRechargeCoin(long frozenRechargeCoin) {
        this.frozenRechargeCoin = frozenRechargeCoin;
    }

    public void setGainCoin(long gainCoin) {
        this.gainCoin = gainCoin;
    }

    public void setRechargeCoin(long rechargeCoin) {
        this.rechargeCoin = rechargeCoin;
    }

    public void setSendRechargeCoin(long sendRechargeCoin) {
        this.sendRechargeCoin = sendRechargeCoin;
    }
}
