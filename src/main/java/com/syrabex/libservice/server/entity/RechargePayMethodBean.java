/*
 * One payment option for a recharge item: icon, method code, display name, numeric price, price id
 * and call-card count. The only constructor takes every value at once, so instances are built
 * complete and then can be adjusted through the setters.
 */
package com.syrabex.libservice.server.entity;

public class RechargePayMethodBean {
    /**
     * icon 图标
     */
    private String icon;
    /**
     * 支付方式
     */
    private int    payMethod;
    /**
     * 支付名称
     */
    private String payName;
    /**
     * 价格
     */
    private double price;
    /**
     * 价格对应的id
     */
    private String priceId;

    /**
     * Argument order is icon, payMethod, payName, price, priceId, callCardCount; the last is a
     * String here, unlike the int count in RechargeItemBean.
     */
    public RechargePayMethodBean(String icon, int payMethod, String payName, double price, String priceId, String callCardCount) {
        this.icon = icon;
        this.payMethod = payMethod;
        this.payName = payName;
        this.price = price;
        this.priceId = priceId;
        this.callCardCount = callCardCount;
    }

    /**
     * 语聊卡数量
     */
    private String callCardCount;

    public String getCallCardCount() {
        return callCardCount;
    }

    public String getIcon() {
        return icon;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public String getPayName() {
        return payName;
    }

    /**
     * Price is a double, so amounts such as 4.99 are held as binary floating point rather than
     * exact decimals.
     */
    public double getPrice() {
        return price;
    }

    public String getPriceId() {
        return priceId;
    }

    public void setCallCardCount(String callCardCount) {
        this.callCardCount = callCardCount;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }
}
