/*
 * Holds one purchasable match-card price option with its identifiers, coin and card amounts,
 * status, sort order and a list of payment methods. Every member is a direct field accessor; no
 * value is computed, ordered or validated here.
 */
package com.syrabex.libservice.server.entity;

import java.util.List;

public class MatchCardPriceBean {

    /**
     * id：7
     * coin：1000
     * price：0.1
     * createTime：153433
     * status：1
     * giveAmount：0
     * sortNum：1
     * <p>
     * platformType：1
     * buyType：1
     * callCardCount：0
     * priceId：“”
     * localPrice：0.1
     */

    private List<RechargePayMethodBean> payMethodList;

    private int id;
    private int coin;
    /**
     * price is a double while localPrice is a String; the two are set independently, and nothing
     * here keeps them consistent.
     */
    private double price;
    private long createTime;
    private int status;
    private int giveAmount;
    /**
     * sortNum is only stored; this class does no sorting by it.
     */
    private int sortNum;

    private int platformType;
    private int buyType;
    private int callCardCount;
    /**
     * priceId is text and may be empty or null; no check is made before it is returned.
     */
    private String priceId;
    private String localPrice;

    public int getBuyType() {
        return buyType;
    }

    public int getCallCardCount() {
        return callCardCount;
    }

    public int getCoin() {
        return coin;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getGiveAmount() {
        return giveAmount;
    }

    public int getId() {
        return id;
    }

    public String getLocalPrice() {
        return localPrice;
    }

    public List<RechargePayMethodBean> getPayMethodList() {
        return payMethodList;
    }

    public int getPlatformType() {
        return platformType;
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

    public int getStatus() {
        return status;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public void setCallCardCount(int callCardCount) {
        this.callCardCount = callCardCount;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGiveAmount(int giveAmount) {
        this.giveAmount = giveAmount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocalPrice(String localPrice) {
        this.localPrice = localPrice;
    }

    public void setPayMethodList(List<RechargePayMethodBean> payMethodList) {
        this.payMethodList = payMethodList;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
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

    public void setStatus(int status) {
        this.status = status;
    }
}
