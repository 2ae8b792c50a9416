/*
 * Holds the figures for a withdrawal page: three long amounts and an int rate, with plain
 * accessors. Nothing here derives one value from another, so callers do any conversion that uses
 * withdrawRate.
 */
package com.syrabex.appuser.server.entity;

/**
 * <p>文件描述：提现页面礼物兑换比例<p>
 */
public class UserWithdrawRateBean {

    private long withdraw;
    private long withdrawBonus;
    private long withdrawPoint;
    /**
     * An int while the amounts are long; Java computes an int times a long as a long.
     */
    private int withdrawRate;

    public long getWithdraw() {
        return withdraw;
    }

    public long getWithdrawBonus() {
        return withdrawBonus;
    }

    public long getWithdrawPoint() {
        return withdrawPoint;
    }

    public int getWithdrawRate() {
        return withdrawRate;
    }

    public void setWithdraw(long withdraw) {
        this.withdraw = withdraw;
    }

    public void setWithdrawBonus(long withdrawBonus) {
        this.withdrawBonus = withdrawBonus;
    }

    public void setWithdrawPoint(long withdrawPoint) {
        this.withdrawPoint = withdrawPoint;
    }

    public void setWithdrawRate(int withdrawRate) {
        this.withdrawRate = withdrawRate;
    }
}
