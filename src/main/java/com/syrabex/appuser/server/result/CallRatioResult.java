/*
 * Holds two CallRatioBean values, one for the system and one for the user, and reading either of
 * them never yields null.
 */
package com.syrabex.appuser.server.result;

import com.syrabex.appuser.server.entity.CallRatioBean;

public class CallRatioResult {

    private CallRatioBean systemRatio;
    private CallRatioBean userRatio;

    /**
     * When the field is unset, each call builds a fresh empty bean, so changes made to that bean
     * are not kept. The same holds for getUserRatio.
     */
    public CallRatioBean getSystemRatio() {
        return systemRatio == null ? new CallRatioBean() : systemRatio;
    }

    public CallRatioBean getUserRatio() {
        return userRatio == null ? new CallRatioBean() : userRatio;
    }

    public void setSystemRatio(CallRatioBean systemRatio) {
        this.systemRatio = systemRatio;
    }

    public void setUserRatio(CallRatioBean userRatio) {
        this.userRatio = userRatio;
    }

}
