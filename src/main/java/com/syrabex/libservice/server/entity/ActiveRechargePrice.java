/*
 * Plain data holder for one recharge price option, made of public fields with matching getters and
 * setters. The only exception is payMethodList, which is private and can be reached only through
 * its accessors. Because every other field is public, callers can read or assign them directly and
 * skip the setters. The setters only store the value: they do no checks and no conversion.
 */
package com.syrabex.libservice.server.entity;

import java.util.List;

public class ActiveRechargePrice {

    public long downtime;
    public String discount;
    public double price;
    public String priceId;
    /**
     * maxPrice and localPrice are kept as strings, while price is a double, so the numeric and
     * displayed forms are stored separately and nothing here keeps them in step.
     */
    public String maxPrice;
    public int coin;
    public int giveAmount;
    public String localPrice;
    /**
     * This is the only private field; getPayMethodList returns this same list reference, so
     * changes made through the returned list change this object's state.
     */
    private List<RechargePayMethodBean> payMethodList;
    /**
     * Flag-like values such as isDefault and allowExistingCustomer are plain ints; any int is
     * accepted, not just 0 or 1.
     */
    public int isDefault;
    public int callCardCount;
    public int allowExistingCustomer;
    public int sortNum;
    public int buyType;
    public int getAllowExistingCustomer() {
        return allowExistingCustomer;
    }

    public int getBuyType() {
        return buyType;
    }

    public void setAllowExistingCustomer(int allowExistingCustomer) {
        this.allowExistingCustomer = allowExistingCustomer;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public int getCallCardCount() {
        return callCardCount;
    }

    public int getCoin() {
        return coin;
    }

    public String getDiscount() {
        return discount;
    }

    public long getDowntime() {
        return downtime;
    }

    public int getGiveAmount() {
        return giveAmount;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getLocalPrice() {
        return localPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public List<RechargePayMethodBean> getPayMethodList() {
        return payMethodList;
    }

    public double getPrice() {
        return price;
    }

    public String getPriceId() {
        return priceId;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setCallCardCount(int callCardCount) {
        this.callCardCount = callCardCount;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDowntime(long downtime) {
        this.downtime = downtime;
    }

    public void setGiveAmount(int giveAmount) {
        this.giveAmount = giveAmount;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setLocalPrice(String localPrice) {
        this.localPrice = localPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show up through getPayMethodList.
     */
    public void setPayMethodList(List<RechargePayMethodBean> payMethodList) {
        this.payMethodList = payMethodList;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }
}
