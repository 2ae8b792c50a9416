/*
 * Holds a price id, a payment method and a source type, all set once by the constructor. It has no
 * getters or setters, so none of them can change afterward.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class CreateLivPayOrderRequest implements IReq {
    private String priceId;
    private int payMethod;
    private int fromType;
    public CreateLivPayOrderRequest(String priceId,int payMethod,int fromType) {
        this.priceId = priceId;
        this.payMethod = payMethod;
        this.fromType = fromType;
    }
}
