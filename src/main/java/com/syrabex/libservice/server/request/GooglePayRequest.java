package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

/**
 * A Google Play purchase reported to the server for checking: the purchase's fields, where the recharge started
 * (fromType, sourceType and objectId) and the guided recharge offer it answers.
 */
public class GooglePayRequest implements IReq {
    private String developerPayload;
    private String orderId;
    private String packageName;
    private String productId;
    private String purchaseTime;
    private String purchaseToken;
    private int purchaseState;
    private int fromType;
    private long guidedRechageId;
    private int sourceType;
    private String objectId;

    public GooglePayRequest() {
    }

    public GooglePayRequest(String developerPayload, String orderId, String packageName, String productId, String purchaseTime, String purchaseToken, int purchaseState) {
        this.developerPayload = developerPayload;
        this.orderId = orderId;
        this.packageName = packageName;
        this.productId = productId;
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
    }

    public void setDeveloperPayload(String developerPayload) {
        this.developerPayload = developerPayload;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPurchaseTime(String purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public void setPurchaseState(int purchaseState) {
        this.purchaseState = purchaseState;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setGuidedRechageId(long guidedRechageId) {
        this.guidedRechageId = guidedRechageId;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
}
