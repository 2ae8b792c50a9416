/*
 * Holds two coin amounts for a plain chat message. Both are boxed Long, so they stay null when
 * unset, and unboxing them then throws.
 */
package com.syrabex.applive.server.result;

/**
 * 普通消息价格
 */
public class LiveChatExpensesResult {
    private Long rechargeCoin;
    private Long sendRechargeCoin;

    public Long getRechargeCoin() {
        return rechargeCoin;
    }

    public Long getSendRechargeCoin() {
        return sendRechargeCoin;
    }

    public void setRechargeCoin(Long rechargeCoin) {
        this.rechargeCoin = rechargeCoin;
    }

    public void setSendRechargeCoin(Long sendRechargeCoin) {
        this.sendRechargeCoin = sendRechargeCoin;
    }
}
