/*
 * Turntable setup payload returned by requestPrizes. The activity reads single as the token cost
 * of one spin, ten for the ten-draw label, overCount as the remaining draws, and the prize slot
 * list.
 */
package com.syrabex.appgame.server.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TurntableInfoBean {

    private int overCount;
    private int single;
    private int ten;
    /**
     * Maps the JSON key spinGameLevelVos; if the key is absent, prizeBeans stays null.
     */
    @SerializedName("spinGameLevelVos")
    private List<PrizeBean> prizeBeans;

    public int getOverCount() {
        return overCount;
    }

    public List<PrizeBean> getPrizeBeans() {
        return prizeBeans;
    }

    public int getSingle() {
        return single;
    }

    public int getTen() {
        return ten;
    }

    public void setOverCount(int overCount) {
        this.overCount = overCount;
    }

    public void setPrizeBeans(List<PrizeBean> prizeBeans) {
        this.prizeBeans = prizeBeans;
    }

    public void setSingle(int single) {
        this.single = single;
    }

    public void setTen(int ten) {
        this.ten = ten;
    }
}
