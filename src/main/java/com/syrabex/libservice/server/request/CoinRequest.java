package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

/**
 * Asks for the balance of one coin type, e.g. "DIAMOND".
 */
public class CoinRequest implements IReq {
    private String coinType;

    public CoinRequest(String coinType) {
        this.coinType = coinType;
    }
}
