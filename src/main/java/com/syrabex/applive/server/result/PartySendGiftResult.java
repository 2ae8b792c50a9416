/*
 * Extends ExtCoinResult with a message id, a reward amount and a count.
 */
package com.syrabex.applive.server.result;

import com.syrabex.libservice.server.impl.bean.ExtCoinResult;

public class PartySendGiftResult extends ExtCoinResult {

    private String msgId;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public Integer getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(Integer rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    /**
     * Boxed Integer, so it is null until set; assigning getRewardAmount or getCount to an int
     * while unset throws NullPointerException.
     */
    private Integer rewardAmount;

    private Integer count;


}
