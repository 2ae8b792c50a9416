/*
 * Carries the price id, receipt key and retry count passed to its constructor, stored as given
 * with no checks. Each value has a getter and a setter. retryTimes is a nullable Integer, so null
 * and zero are different values.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class GooglePayMissOrderRequest implements IReq {
    private String priceId;// 当前产价格id
    private String receiptKey;// 收据密钥
    private Integer retryTimes;// 重试次数

    public GooglePayMissOrderRequest(String priceId, String receiptKey, Integer retryTimes) {
        this.priceId = priceId;
        this.receiptKey = receiptKey;
        this.retryTimes = retryTimes;
    }

    public String getPriceId() {
        return priceId;
    }

    public String getReceiptKey() {
        return receiptKey;
    }

    public Integer getRetryTimes() {
        return retryTimes;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public void setReceiptKey(String receiptKey) {
        this.receiptKey = receiptKey;
    }

    public void setRetryTimes(Integer retryTimes) {
        this.retryTimes = retryTimes;
    }
}
