/*
 * Records one payment order: a coin amount, a creation time, a type code and a status code. Here
 * coin is a long, while the other coin beans in this package use int, and neither code is checked.
 */
package com.syrabex.appuser.server.entity;

public class EpayOrderBean {

    private long coin;
    private long createTime;
    private int dscrowType;
    private int status;

    public long getCoin() {
        return coin;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDscrowType() {
        return dscrowType;
    }

    public int getStatus() {
        return status;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDscrowType(int dscrowType) {
        this.dscrowType = dscrowType;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
