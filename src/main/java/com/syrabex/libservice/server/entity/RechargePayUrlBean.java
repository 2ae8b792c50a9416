package com.syrabex.libservice.server.entity;

/**
 * The page of a third-party payment order.
 */
public class RechargePayUrlBean {
    private String requestUrl;

    public String getRequestUrl() {
        return requestUrl;
    }
}
