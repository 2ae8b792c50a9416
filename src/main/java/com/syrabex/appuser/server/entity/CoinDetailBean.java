/*
 * Represents one entry of a coin history: an amount, a time, the other user's avatar, nickname and
 * number, an operation name and type, an order id, a second coin amount, a price and a remark. It
 * is a mutable holder with no logic, so callers interpret optionType and the two coin amounts
 * themselves.
 */
package com.syrabex.appuser.server.entity;

/**
 * <p>文件描述：金币明细实体类<p>
 */
public class CoinDetailBean {

    private int coin;
    private long createTime;
    private String friendHeadUrl;
    private String friendNickname;
    private long friendNumber;
    private String optionName;
    private int optionType;
    private String orderId;
    /**
     * Held separately from coin; nothing here relates the two amounts or adds them.
     */
    private int otherCoin;
    /**
     * A double, so a price can carry binary rounding error; format it for display and avoid
     * comparing it for exact equality.
     */
    private double price;
    private String remark;

    public int getCoin() {
        return coin;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getFriendHeadUrl() {
        return friendHeadUrl;
    }

    public String getFriendNickname() {
        return friendNickname;
    }

    public long getFriendNumber() {
        return friendNumber;
    }

    public String getOptionName() {
        return optionName;
    }

    public int getOptionType() {
        return optionType;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOtherCoin() {
        return otherCoin;
    }

    public double getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFriendHeadUrl(String friendHeadUrl) {
        this.friendHeadUrl = friendHeadUrl;
    }

    public void setFriendNickname(String friendNickname) {
        this.friendNickname = friendNickname;
    }

    public void setFriendNumber(long friendNumber) {
        this.friendNumber = friendNumber;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public void setOptionType(int optionType) {
        this.optionType = optionType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOtherCoin(int otherCoin) {
        this.otherCoin = otherCoin;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
