/*
 * Holds a price id with the channel type fixed to 3. It has no accessors, so both values are set
 * only at construction.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class CreateDLocalOrderRequest implements IReq {
    private String priceId;
    private Integer channelType;// 渠道类型
    public CreateDLocalOrderRequest(String priceId) {
        this.priceId = priceId;
        this.channelType = 3;
    }
}
