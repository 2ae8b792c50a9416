/*
 * Adds a gift name and an int reward amount to the fields inherited from ExtCoinResult, so one
 * object carries the coin result and the gift details.
 */
package com.syrabex.applive.server.result;

import com.syrabex.libservice.server.impl.bean.ExtCoinResult;

/**
 * 礼物赠送结果返回
 */
public class LiveGiftResult extends ExtCoinResult {
    private int rewardAmount;//主播获得的收益
    private String giftName;//礼物名称

    public String getGiftName() {
        return giftName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }
}
