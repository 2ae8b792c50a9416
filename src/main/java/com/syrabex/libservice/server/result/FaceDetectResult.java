/*
 * Holds two int values, allowCall and result, with plain accessors. Any int is accepted, so
 * callers decide what each code means.
 */
package com.syrabex.libservice.server.result;

public class FaceDetectResult {


    private int allowCall;
    private int result;

    public int getAllowCall() {
        return allowCall;
    }

    public int getResult() {
        return result;
    }

    public void setAllowCall(int allowCall) {
        this.allowCall = allowCall;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
