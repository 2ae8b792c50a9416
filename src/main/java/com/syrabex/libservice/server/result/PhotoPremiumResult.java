/*
 * Holds the outcome of a premium photo request: bonus and point amounts as longs, the pay type as
 * an int, and the count of free views left.
 */
package com.syrabex.libservice.server.result;

public class PhotoPremiumResult {
    private long bonus;

    private long point;
    /**
     * 支付类型
     */
    private int payType;

    /**
     * Stored as given; nothing here keeps the count from going negative.
     */
    private int viewPhotoFreeTimes; // 剩余免费调用次数

    public long getBonus() {
        return bonus;
    }

    public void setBonus(long bonus) {
        this.bonus = bonus;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public long getPoint() {
        return point;
    }

    public void setPoint(long point) {
        this.point = point;
    }

    public int getViewPhotoFreeTimes() {
        return viewPhotoFreeTimes;
    }

    public void setViewPhotoFreeTimes(int viewPhotoFreeTimes) {
        this.viewPhotoFreeTimes = viewPhotoFreeTimes;
    }
}
