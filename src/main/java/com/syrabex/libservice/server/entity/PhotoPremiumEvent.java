/*
 * Carries the outcome of a photo album upgrade: the charm bonus awarded, the resulting charm total
 * and the message id, set and read through plain accessors.
 */
package com.syrabex.libservice.server.entity;

/**
 * 相册升级成功事件
 */
public class PhotoPremiumEvent {
    //奖励的魅力值
    private long    bonus;
    //消息ID
    private String  msgId;
    //当前魅力值
    private long    point;

    public long getBonus() {
        return bonus;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getPoint() {
        return point;
    }

    public void setBonus(long bonus) {
        this.bonus = bonus;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setPoint(long point) {
        this.point = point;
    }
}
