/*
 * Holds an order response; of its five fields, only redirectUrl is publicly readable.
 */
package com.syrabex.libservice.server.result;

public class CreateDLocalOrderResult {

    private String id;
    private String orderId;
    private float amount;
    private int statusCode;
    private String redirectUrl;

    public String getRedirectUrl() {
        return redirectUrl;
    }

}
