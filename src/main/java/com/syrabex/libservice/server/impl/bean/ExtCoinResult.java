/*
 * Holds a flat set of coin, point, free-call and discount-card values, each in a nullable wrapper
 * that stays null until its setter runs. Each getter returns its field as stored, with no default
 * or conversion, so callers must handle null for any value that was never set. ExtResult extends
 * this class and copies a subset of these values from another instance through the getters and
 * setters.
 */
package com.syrabex.libservice.server.impl.bean;

import java.util.List;

public class ExtCoinResult {
    private Long bonus;
    /**
     * Protected, like the two free-call counts, so subclasses and same-package code can reach it
     * directly. The setter keeps the list it is given by reference and does not copy it.
     */
    protected List<CallDiscountCardBean> callDiscountCard;
    private Integer callPunishment;
    private Long charms;
    private Long gainCoin;
    protected Integer morrowFreeCallCount;
    private Long orgChargeCoin;
    private Long orgPayGainCoin;
    private Long payChargeCoin;
    private Long payGainCoin;
    private Long point;
    private Long rechargeCoin;
    /**
     * This is a Long, while the free-call counts beside it are Integers, so a value from one
     * cannot be assigned to the other without converting it.
     */
    private Long remainFreeCount;
    /**
     * Boxed Boolean, so it has three states: null when unset, true, or false. Unboxing a null into
     * a boolean throws NullPointerException.
     */
    private Boolean remind;
    private Long richs;
    private Long sendGainCoin;
    private Long sendRechargeCoin;
    private Integer singleInvite;
    protected Integer todayFreeCallCount;
    /**
     * Stored as a Long with no unit conversion here, so getUpdateTime returns whatever scale the
     * setter received.
     */
    private Long updateTime;

    public Long getBonus() {
        return this.bonus;
    }

    /**
     * Returns the same list object passed to the setter, so changes made through it are seen by
     * every holder of this result.
     */
    public List<CallDiscountCardBean> getCallDiscountCard() {
        return this.callDiscountCard;
    }

    public Integer getCallPunishment() {
        return this.callPunishment;
    }

    public Long getCharms() {
        return this.charms;
    }

    public Long getGainCoin() {
        return this.gainCoin;
    }

    public Integer getMorrowFreeCallCount() {
        return this.morrowFreeCallCount;
    }

    public Long getOrgChargeCoin() {
        return this.orgChargeCoin;
    }

    public Long getOrgPayGainCoin() {
        return this.orgPayGainCoin;
    }

    public Long getPayChargeCoin() {
        return this.payChargeCoin;
    }

    public Long getPayGainCoin() {
        return this.payGainCoin;
    }

    public Long getPoint() {
        return this.point;
    }

    public Long getRechargeCoin() {
        return this.rechargeCoin;
    }

    public Long getRemainFreeCount() {
        return this.remainFreeCount;
    }

    public Boolean getRemind() {
        return this.remind;
    }

    public Long getRichs() {
        return this.richs;
    }

    public Long getSendGainCoin() {
        return this.sendGainCoin;
    }

    public Long getSendRechargeCoin() {
        return this.sendRechargeCoin;
    }

    public Integer getSingleInvite() {
        return this.singleInvite;
    }

    public Integer getTodayFreeCallCount() {
        return this.todayFreeCallCount;
    }

    public Long getUpdateTime() {
        return this.updateTime;
    }

    /**
     * Each setter stores its argument as given, null included, and none checks range or sign.
     */
    public void setBonus(Long bonus) {
        this.bonus = bonus;
    }

    public void setCallDiscountCard(List<CallDiscountCardBean> callDiscountCard) {
        this.callDiscountCard = callDiscountCard;
    }

    public void setCallPunishment(Integer callPunishment) {
        this.callPunishment = callPunishment;
    }

    public void setCharms(Long charms) {
        this.charms = charms;
    }

    public void setGainCoin(Long gainCoin) {
        this.gainCoin = gainCoin;
    }

    public void setMorrowFreeCallCount(Integer morrowFreeCallCount) {
        this.morrowFreeCallCount = morrowFreeCallCount;
    }

    public void setOrgChargeCoin(Long orgChargeCoin) {
        this.orgChargeCoin = orgChargeCoin;
    }

    public void setOrgPayGainCoin(Long orgPayGainCoin) {
        this.orgPayGainCoin = orgPayGainCoin;
    }

    public void setPayChargeCoin(Long payChargeCoin) {
        this.payChargeCoin = payChargeCoin;
    }

    public void setPayGainCoin(Long payGainCoin) {
        this.payGainCoin = payGainCoin;
    }

    public void setPoint(Long point) {
        this.point = point;
    }

    public void setRechargeCoin(Long rechargeCoin) {
        this.rechargeCoin = rechargeCoin;
    }

    public void setRemainFreeCount(Long remainFreeCount) {
        this.remainFreeCount = remainFreeCount;
    }

    public void setRemind(Boolean remind) {
        this.remind = remind;
    }

    public void setRichs(Long richs) {
        this.richs = richs;
    }

    public void setSendGainCoin(Long sendGainCoin) {
        this.sendGainCoin = sendGainCoin;
    }

    public void setSendRechargeCoin(Long sendRechargeCoin) {
        this.sendRechargeCoin = sendRechargeCoin;
    }

    public void setSingleInvite(Integer singleInvite) {
        this.singleInvite = singleInvite;
    }

    public void setTodayFreeCallCount(Integer todayFreeCallCount) {
        this.todayFreeCallCount = todayFreeCallCount;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
