/*
 * Wraps one boolean from a relation call; it is false until set.
 */
package com.syrabex.libservice.server.result;

public class RelationResult {

    private boolean booleanResult;

    public boolean isBooleanResult() { return booleanResult; }

    public void setBooleanResult(boolean booleanResult) { this.booleanResult = booleanResult; }
}
