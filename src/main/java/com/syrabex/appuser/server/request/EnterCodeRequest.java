/*
 * Carries one inviter code string, set at construction and replaceable through the setter, with no
 * checks here.
 */
package com.syrabex.appuser.server.request;

public class EnterCodeRequest {

    private String inviterCode;

    public EnterCodeRequest(String inviterCode) {
        this.inviterCode = inviterCode;
    }

    public String getInviterCode() {
        return inviterCode;
    }

    public void setInviterCode(String inviterCode) {
        this.inviterCode = inviterCode;
    }
}
