/*
 * Wraps one boolean from phone registration; it is false until setBooleanResult runs.
 */
package com.syrabex.libservice.server.result;

public class PhoneRegisterResult {

    private boolean booleanResult;

    public boolean isBooleanResult() { return booleanResult; }

    public void setBooleanResult(boolean booleanResult) { this.booleanResult = booleanResult; }
}
