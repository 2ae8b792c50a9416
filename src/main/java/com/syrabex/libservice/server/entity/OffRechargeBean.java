/*
 * Holds the offline recharge offer: free-call availability, timing in seconds, status,
 * description, purchase type, price list, discount and remaining tokens. Most fields are public as
 * well as having getters and setters, so they can be read or written either way; only purchaseType
 * is private.
 */
package com.syrabex.libservice.server.entity;

import java.util.List;

public class OffRechargeBean {

    /**
     * hasFreeCall : true
     * validSeconds : 600
     * status : 1
     * delaySeconds : 42
     * desc : 成功率最高
     * purchaseType : 2
     * rechargePriceList : [{"remainToken":10,"levelDesc":"Most popular","amount":200,"originalAmount":400,"coin":30,"currency":"$"},{"remainToken":10,"levelDesc":"Most popular","amount":200,"originalAmount":400,"coin":30,"currency":"$"}]
     * discount : 50
     * remainToken : 1
     * floatingButtonType: 1
     */


    public boolean hasFreeCall;
    /**
     * validSeconds and delaySeconds are whole seconds held as int; no unit conversion or bounds
     * check is done here, so 600 stays 600.
     */
    public int validSeconds;
    public int status;// 0:关闭 1：开启 2：已生效， 状态为1时需要延时弹窗，为2时需要展示离线充值入口 为0时一切逻辑不展示
    public int delaySeconds;
    public String desc;
    /**
     * purchaseType is the only private field, so outside code can change it only through
     * setPurchaseType.
     */
    private int purchaseType;
    /**
     * Public and assigned by reference, so direct writes and setRechargePriceList both replace the
     * same field; it is null until set.
     */
    public List<ActiveRechargePrice> rechargePriceList;
    /**
     * discount is text, such as "50", and is not parsed into a number here.
     */
    public String discount;
    public int remainToken;// 剩余免费呼叫次数
    /**
     * dialogState has no getter or setter here and is reached only as a public field.
     */
    public int dialogState;//离线充值：是否弹窗逻辑开启
    public int floatingButtonType;//离线充值状态探测

    public int getDelaySeconds() {
        return delaySeconds;
    }

    public String getDesc() {
        return desc;
    }

    public String getDiscount() {
        return discount;
    }

    public int getFloatingButtonType() {
        return floatingButtonType;
    }

    public int getPurchaseType() {
        return purchaseType;
    }

    public List<ActiveRechargePrice> getRechargePriceList() {
        return rechargePriceList;
    }

    public int getRemainToken() {
        return remainToken;
    }

    public int getStatus() {
        return status;
    }

    public int getValidSeconds() {
        return validSeconds;
    }

    public boolean isHasFreeCall() {
        return hasFreeCall;
    }

    public void setDelaySeconds(int delaySeconds) {
        this.delaySeconds = delaySeconds;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setFloatingButtonType(int floatingButtonType) {
        this.floatingButtonType = floatingButtonType;
    }

    public void setHasFreeCall(boolean hasFreeCall) {
        this.hasFreeCall = hasFreeCall;
    }

    public void setPurchaseType(int purchaseType) {
        this.purchaseType = purchaseType;
    }

    public void setRechargePriceList(List<ActiveRechargePrice> rechargePriceList) {
        this.rechargePriceList = rechargePriceList;
    }

    public void setRemainToken(int remainToken) {
        this.remainToken = remainToken;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setValidSeconds(int validSeconds) {
        this.validSeconds = validSeconds;
    }
}
