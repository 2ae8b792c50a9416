/*
 * Holds one boolean result behind a plain getter and setter; it is false until set.
 */
package com.syrabex.libservice.server.entity;

public class RelationDetailBean {
    private boolean booleanResult;

    public boolean getBooleanResult() {
        return booleanResult;
    }

    public void setBooleanResult(boolean booleanResult) {
        this.booleanResult = booleanResult;
    }
}
