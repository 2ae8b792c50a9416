/*
 * Carries three timing values (call time, waiting-call time and waiting time) as text, so they go
 * out exactly as set with no numeric parsing. Each is null until set.
 */
package com.syrabex.appuser.server.result;

public class IncomeCallResult {

    private String callTime;
    private String waitingCallTime;
    private String waitingTime;

    public String getCallTime() {
        return callTime;
    }

    public String getWaitingCallTime() {
        return waitingCallTime;
    }

    public String getWaitingTime() {
        return waitingTime;
    }

    public void setCallTime(String callTime) {
        this.callTime = callTime;
    }

    public void setWaitingCallTime(String waitingCallTime) {
        this.waitingCallTime = waitingCallTime;
    }

    public void setWaitingTime(String waitingTime) {
        this.waitingTime = waitingTime;
    }
}
