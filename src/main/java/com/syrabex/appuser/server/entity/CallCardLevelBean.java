/*
 * Holds one level's call-card gift settings as four String fields with plain getters and setters.
 * No field is parsed, checked or defaulted, so callers convert the text values themselves and must
 * expect null for any field never set.
 */
package com.syrabex.appuser.server.entity;

/**
 * <p>文件描述：每个等级的打call卡赠送卡数量实体对象<p>
 */
public class CallCardLevelBean {

    private String price;
    private String sendNum;
    private String sendTimes;
    private String sendToken;

    public String getPrice() {
        return price;
    }

    public String getSendNum() {
        return sendNum;
    }

    public String getSendTimes() {
        return sendTimes;
    }

    public String getSendToken() {
        return sendToken;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSendNum(String sendNum) {
        this.sendNum = sendNum;
    }

    public void setSendTimes(String sendTimes) {
        this.sendTimes = sendTimes;
    }

    public void setSendToken(String sendToken) {
        this.sendToken = sendToken;
    }
}
