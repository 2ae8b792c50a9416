/*
 * Extends UserBean with two int call figures, callIncome and callPayment, that default to zero and
 * are only stored and returned.
 */
package com.syrabex.libservice.server.entity;

public class UserOtherBean extends UserBean {
    private int callIncome;
    private int callPayment;

    public int getCallIncome() {
        return callIncome;
    }

    public int getCallPayment() {
        return callPayment;
    }

    public void setCallIncome(int callIncome) {
        this.callIncome = callIncome;
    }

    public void setCallPayment(int callPayment) {
        this.callPayment = callPayment;
    }
}
