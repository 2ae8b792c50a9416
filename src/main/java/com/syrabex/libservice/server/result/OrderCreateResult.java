/*
 * Carries the server's reply to creating an order: the order id, a request URL, a signature, a
 * status and a trade number. All five are plain strings. They stay null until their setters run,
 * and nothing here checks their format or ties one to another.
 */
package com.syrabex.libservice.server.result;

public class OrderCreateResult {

    private String orderId;
    private String requestUrl;
    private String sign;
    private String status;
    private String tradeNo;

    public String getOrderId() { return orderId; }

    public String getRequestUrl() { return requestUrl; }

    public String getSign() { return sign; }

    public String getStatus() { return status; }

    public String getTradeNo() { return tradeNo; }

    public void setOrderId(String orderId) { this.orderId = orderId; }

    public void setRequestUrl(String requestUrl) { this.requestUrl = requestUrl; }

    public void setSign(String sign) { this.sign = sign; }

    public void setStatus(String status) { this.status = status; }

    public void setTradeNo(String tradeNo) { this.tradeNo = tradeNo; }
}
