/*
 * Holds the result of a payment verification: lists of event names, two boolean flags, custom
 * events, a recharge result and a VIP recharge notice. Unlike its neighbouring beans it is not
 * Parcelable. Each getter except getVipRechargeNotice returns the stored field as it is, so list
 * getters give null when nothing was set.
 */
package com.syrabex.libservice.server.entity;

import java.util.List;

public class VerifyGooglePayBean {

    private List<String> accumulativeEvents; //累计充值上报事件
    private List<String> firebaseEvents;
    private VipRechargeNoticeBean vipRechargeNotice;
    private boolean allRechargeEvent; //累计充值首次充值
    private boolean firstRechargeEvent; //首次充值上报事件
    private List<CustomEvent> customEvent; //自定义事件上报后台
    private RechargeResult rechargeResult;

    /**
     * Creates an empty notice on the first call when none is set and stores it in the field, so
     * callers never get null and later calls return that same instance.
     */
    public VipRechargeNoticeBean getVipRechargeNotice() {
        if (null == vipRechargeNotice) {
            vipRechargeNotice = new VipRechargeNoticeBean();
        }
        return vipRechargeNotice;
    }

    /**
     * Returns the stored list itself, which is null if it was never filled.
     */
    public List<String> getAccumulativeEvents() {
        return accumulativeEvents;
    }

    public List<CustomEvent> getCustomEvent() {
        return customEvent;
    }

    public List<String> getFirebaseEvents() {
        return firebaseEvents;
    }

    public RechargeResult getRechargeResult() {
        return rechargeResult;
    }

    /**
     * Both flags default to false when never set.
     */
    public boolean isAllRechargeEvent() {
        return allRechargeEvent;
    }

    public boolean isFirstRechargeEvent() {
        return firstRechargeEvent;
    }

    public void setAllRechargeEvent(boolean allRechargeEvent) {
        this.allRechargeEvent = allRechargeEvent;
    }

    public void setCustomEvent(List<CustomEvent> customEvent) {
        this.customEvent = customEvent;
    }

    public void setFirebaseEvents(List<String> firebaseEvents) {
        this.firebaseEvents = firebaseEvents;
    }

    public void setRechargeResult(RechargeResult rechargeResult) {
        this.rechargeResult = rechargeResult;
    }

}
