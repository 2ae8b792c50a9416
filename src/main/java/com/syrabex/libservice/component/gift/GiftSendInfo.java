/*
 * Mutable data object describing one gift send. It holds the GiftBean, a combo id, a count, the
 * flag for this kind of gift, whether the gift comes from the user's own gifts, a recharge coin
 * amount, a gain coin amount and a source type. The constructors and setters only store values,
 * and fields left unset keep Java defaults of null, 0 or false.
 */
package com.syrabex.libservice.component.gift;

import com.syrabex.libservice.manager.database.entity.GiftBean;

/**
 * 类描述：礼物发送信息
 */
public class GiftSendInfo {
    private String comboId;
    private GiftBean bean;
    private int newNumber;
    //判断是否是心动礼物
    private boolean isMind;
    /**
     * Package-private, unlike the other fields. No constructor sets it, so it is false until
     * setMyGift is called or code in this package assigns it.
     */
    boolean isMyGift = false;
    //充值金币数
    private long rechargeCoin;
    //收益金币数
    private long gainCoin;
    //来源类型
    private int sourceType;

    /**
     * Empty instance to be filled through the setters.
     */
    public GiftSendInfo() {
    }

    /**
     * comboId stays null, the coin amounts and sourceType stay 0, and isMind stays false.
     */
    public GiftSendInfo(GiftBean bean, int newNumber) {
        this.bean = bean;
        this.newNumber = newNumber;
    }

    /**
     * No constructor sets sourceType; it is set only through setSourceType.
     */
    public GiftSendInfo(GiftBean bean, String comboId, int newNumber, boolean isMind, long rechargeCoin, long gainCoin) {
        this.bean = bean;
        this.comboId = comboId;
        this.newNumber = newNumber;
        this.isMind = isMind;
        this.rechargeCoin = rechargeCoin;
        this.gainCoin = gainCoin;
    }

    public GiftBean getBean() {
        return bean;
    }

    public String getComboId() {
        return comboId;
    }

    public long getGainCoin() {
        return gainCoin;
    }

    public int getNewNumber() {
        return newNumber;
    }

    public long getRechargeCoin() {
        return rechargeCoin;
    }

    public int getSourceType() {
        return sourceType;
    }

    public boolean isMind() {
        return isMind;
    }

    public boolean isMyGift() {
        return isMyGift;
    }

    public void setBean(GiftBean bean) {
        this.bean = bean;
    }

    public void setComboId(String comboId) {
        this.comboId = comboId;
    }

    public void setGainCoin(long gainCoin) {
        this.gainCoin = gainCoin;
    }

    public void setMind(boolean mind) {
        isMind = mind;
    }

    public void setMyGift(boolean myGift) {
        isMyGift = myGift;
    }

    public void setNewNumber(int newNumber) {
        this.newNumber = newNumber;
    }

    public void setRechargeCoin(long rechargeCoin) {
        this.rechargeCoin = rechargeCoin;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }
}
