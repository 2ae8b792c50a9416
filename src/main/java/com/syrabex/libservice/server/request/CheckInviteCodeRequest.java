/*
 * Wraps one invite code string; the constructor and setter store it as given, with no trimming or
 * validation.
 */
package com.syrabex.libservice.server.request;

public class CheckInviteCodeRequest {

    /**
     * inviterCode : 邀请码
     */

    private String inviterCode;

    public CheckInviteCodeRequest(String inviterCode) {
        this.inviterCode = inviterCode;
    }

    public String getInviterCode() {
        return inviterCode;
    }

    public void setInviterCode(String inviterCode) {
        this.inviterCode = inviterCode;
    }
}
