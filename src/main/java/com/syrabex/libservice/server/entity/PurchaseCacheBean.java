/*
 * ObjectBox entity that caches the details of a Google Play Billing Purchase together with the
 * current user id, so a purchase can be kept locally. The Purchase constructor copies the fields
 * it needs and stamps the user; the empty constructor lets ObjectBox create instances when reading
 * rows. tableId is the local primary key and is marked so Gson can skip it.
 */
package com.syrabex.libservice.server.entity;

import com.android.billingclient.api.Purchase;
import com.syrabex.libservice.utils.UserUtil;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class PurchaseCacheBean {
    /**
     * ObjectBox treats an id of 0 as a new object and assigns one on put; the Expose flags only
     * take effect when Gson is built with excludeFieldsWithoutExposeAnnotation, and then keep this
     * key out of both JSON directions.
     */
    @com.google.gson.annotations.Expose(serialize = false, deserialize = false)
    @Id
    long tableId;

    /** 商品id */
    public String  sku;
    /** 交易token */
    public String  purchaseToken;
    /**
     * 应用包名
     */
    private String packageName;
    /**
     * 开发者附加信息
     */
    private String developerPayload;
    /**
     * 交易订单的唯一标识
     */
    private String     orderId;
    /**
     * 交易订单的状态
     */
    private int        purchaseState;
    /**
     * 交易产生的时间
     */
    private long       purchaseTime;

    /**
     * Raw JSON of the purchase as returned by getOriginalJson, stored next to the parsed fields.
     */
    private String   originData;
    /**
     * 用户id
     */
    private long     userId;

    /**
     * Needed so ObjectBox can build an instance before filling its properties from a stored row.
     */
    public PurchaseCacheBean(){}

    public PurchaseCacheBean(Purchase purchase) {
        // With a null purchase every purchase field keeps its default (null strings, 0 numbers)
        // and only userId is set.
        if (purchase != null) {
            // Only the first product id of the purchase is stored in sku.
            this.sku           = purchase.getSkus().get(0);
            this.purchaseToken = purchase.getPurchaseToken();
            this.packageName   = purchase.getPackageName();
            this.developerPayload = purchase.getDeveloperPayload();
            this.orderId          = purchase.getOrderId();
            this.purchaseState    = purchase.getPurchaseState();
            this.purchaseTime     = purchase.getPurchaseTime();
            this.originData       = purchase.getOriginalJson();
        }
        // The user id comes from UserUtil.getUserId2 at construction time, outside the null check,
        // so each cached row is tied to the user current when it was created.
        this.userId = UserUtil.getUserId2();
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOriginData() {
        return originData;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getSku() {
        return sku;
    }

    public long getUserId() {
        return userId;
    }

    public void setDeveloperPayload(String developerPayload) {
        this.developerPayload = developerPayload;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOriginData(String originData) {
        this.originData = originData;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPurchaseState(int purchaseState) {
        this.purchaseState = purchaseState;
    }

    public void setPurchaseTime(long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
