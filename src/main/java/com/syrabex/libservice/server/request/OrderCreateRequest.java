/*
 * Order-creation payload that carries a price id and a channel type. Both are set in the
 * constructor and can be changed through setters.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

/**
 * 创建订单的请求
 */
public class OrderCreateRequest implements IReq{
    /**
     * These are the expected values for channelType. Neither the constructor nor the setter checks
     * the value, so any Integer, null included, is stored as passed.
     */
    public static final int TYPE_ANDROID = 0;
    public static final int TYPE_IOS = 1;
    public static final int TYPE_H5 = 2;
    public static final int TYPE_POLYMERIZATION = 3;

    private String priceId;
    private Integer channelType;

    public OrderCreateRequest(String priceId, Integer channelType) {
        this.priceId = priceId;
        this.channelType = channelType;
    }

    public Integer getChannelType() {
        return channelType;
    }

    public String getPriceId() {
        return priceId;
    }

    public void setChannelType(Integer channelType) {
        this.channelType = channelType;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }
}
