/*
 * Stores three double ratios with plain accessors. Being primitives, unset values read as 0.0, so
 * a caller cannot tell a missing ratio from a real zero.
 */
package com.syrabex.appuser.server.entity;

public class CallRatioBean {

    private double connect;
    private double onlineTime;
    private double valid;

    public double getConnect() {
        return connect;
    }

    public double getOnlineTime() {
        return onlineTime;
    }

    public double getValid() {
        return valid;
    }

    public void setConnect(double connect) {
        this.connect = connect;
    }

    public void setOnlineTime(double onlineTime) {
        this.onlineTime = onlineTime;
    }

    public void setValid(double valid) {
        this.valid = valid;
    }
}
