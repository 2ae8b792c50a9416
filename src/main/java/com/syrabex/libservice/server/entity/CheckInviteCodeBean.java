/*
 * Wraps a single boolean result, which defaults to false until it is set.
 */
package com.syrabex.libservice.server.entity;

public class CheckInviteCodeBean {
    private boolean booleanResult;

    public boolean isBooleanResult() {
        return booleanResult;
    }

    public void setBooleanResult(boolean booleanResult) {
        this.booleanResult = booleanResult;
    }
}
