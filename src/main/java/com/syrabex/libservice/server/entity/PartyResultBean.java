/*
 * Serializable summary of a party: duration, total view count, gained coins and current gained
 * coins.
 */
package com.syrabex.libservice.server.entity;

import java.io.Serializable;

public class PartyResultBean implements Serializable {
    private long currentGainCoins;
    /**
     * 时长
     */
    private long duration;
    private long gainCoins;
    private long totalViewNum;

    /**
     * Copies the four fields by direct access. A null argument is ignored, so this bean keeps its
     * existing values.
     */
    public void from(PartyResultBean partyResultBean) {
        if (partyResultBean != null) {
            this.duration = partyResultBean.duration;
            this.totalViewNum = partyResultBean.totalViewNum;
            this.gainCoins = partyResultBean.gainCoins;
            this.currentGainCoins = partyResultBean.currentGainCoins;
        }
    }

    public long getCurrentGainCoins() {
        return currentGainCoins;
    }

    public long getDuration() {
        return duration;
    }

    public long getGainCoins() {
        return gainCoins;
    }

    public long getTotalViewNum() {
        return totalViewNum;
    }

    public void setCurrentGainCoins(long currentGainCoins) {
        this.currentGainCoins = currentGainCoins;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setGainCoins(long gainCoins) {
        this.gainCoins = gainCoins;
    }

    public void setTotalViewNum(long totalViewNum) {
        this.totalViewNum = totalViewNum;
    }
}
