/*
 * Wraps a single package-private result string with a getter and a setter.
 */
package com.syrabex.libservice.server.result;

public class IpCheckResult {


    String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
