/*
 * Requests a cash withdrawal from an account id for an amount.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class CashWithDrawRequest implements IReq {
    private long accountId;
    /**
     * Kept as a String, so the amount text reaches the request as written, with no numeric parsing
     * or rounding here.
     */
    private String amount;

    public CashWithDrawRequest(long accountId, String amount) {
        this.accountId = accountId;
        this.amount = amount;
    }

    public long getAccountId() {
        return this.accountId;
    }

    public String getAmount() {
        return this.amount;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
