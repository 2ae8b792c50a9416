/*
 * Describes one purchasable recharge option: coin amount, given and reward coins, call-card count,
 * price and discount text, reward rate, sort order, a default-selection marker, its payment
 * methods and an optional mock picture item. Each field has a plain getter and setter with no
 * validation or derived values.
 */
package com.syrabex.libservice.server.entity;

import java.util.List;

public class RechargeItemBean {

    /**
     * Two int codes, 0 and 1, declared for callers of this class.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_DEFAULT = 1;

    /**
     * 购买类型
     */
    private int buyType;
    /**
     * 语音卡张数
     */
    private int callCardCount;
    /**
     * 金币
     */
    private long coin;
    /**
     * 折扣
     */
    private String discount;
    /**
     * 赠送的金币
     */
    private long giveAmount;
    /**
     * 是否是默认选择的
     */
    private int isDefault;
    /**
     * mock图片商品
     */
    private MockPicRechargeItemBean mockPicRechargeItemBean;
    /**
     * 原价
     */
    private int               originalCoin;
    /**
     * 支付列表
     */
    private List<RechargePayMethodBean> payMethodList;
    /**
     * 价格
     */
    private String price;
    /**
     * priceId
     */
    private String priceId;
    /**
     * 奖励的金币
     */
    private long   rewardCoin;
    /**
     * 返点
     */
    private String rewardRate;
    /**
     * 排序
     */
    private int    sortNum;

    public int getBuyType() {
        return buyType;
    }

    public int getCallCardCount() {
        return callCardCount;
    }

    public long getCoin() {
        return coin;
    }

    /**
     * Discount is kept as text; nothing here parses it into a number.
     */
    public String getDiscount() {
        return discount;
    }

    public long getGiveAmount() {
        return giveAmount;
    }

    /**
     * Returns the raw int marker rather than a boolean, so callers compare it against a code.
     */
    public int getIsDefault() {
        return isDefault;
    }

    public MockPicRechargeItemBean getMockPicRechargeItemBean() {
        return mockPicRechargeItemBean;
    }

    /**
     * originalCoin is an int while coin is a long, so the original price is limited to the int
     * range.
     */
    public int getOriginalCoin() {
        return originalCoin;
    }

    /**
     * Returns the stored list reference, which is null when no payment methods were set.
     */
    public List<RechargePayMethodBean> getPayMethodList() {
        return payMethodList;
    }

    /**
     * Price is a String here, while RechargePayMethodBean holds its price as a double.
     */
    public String getPrice() {
        return price;
    }

    public String getPriceId() {
        return priceId;
    }

    public long getRewardCoin() {
        return rewardCoin;
    }

    public String getRewardRate() {
        return rewardRate;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public void setCallCardCount(int callCardCount) {
        this.callCardCount = callCardCount;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setGiveAmount(long giveAmount) {
        this.giveAmount = giveAmount;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setMockPicRechargeItemBean(MockPicRechargeItemBean mockPicRechargeItemBean) {
        this.mockPicRechargeItemBean = mockPicRechargeItemBean;
    }

    /**
     * Takes an int, matching the field, unlike setCoin which takes a long.
     */
    public void setOriginalCoin(int originalCoin) {
        this.originalCoin = originalCoin;
    }

    public void setPayMethodList(List<RechargePayMethodBean> payMethodList) {
        this.payMethodList = payMethodList;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public void setRewardCoin(long rewardCoin) {
        this.rewardCoin = rewardCoin;
    }

    public void setRewardRate(String rewardRate) {
        this.rewardRate = rewardRate;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }
}
