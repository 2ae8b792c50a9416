package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

/**
 * Names one withdrawal account by its id.
 */
public class CashWithdrawAccountRequest implements IReq {
    private String id;

    public CashWithdrawAccountRequest(String id) {
        this.id = id;
    }
}
