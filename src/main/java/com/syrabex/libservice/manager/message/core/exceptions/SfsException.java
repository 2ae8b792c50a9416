/*
 * Checked exception carrying an integer error code beside its message text.
 */
package com.syrabex.libservice.manager.message.core.exceptions;

public class SfsException extends Exception {

    /**
     * 错误码
     */
    private int errorCode;

    public SfsException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
    }

    public int getCode() {
        return errorCode;
    }

    /**
     * Folds -1 and -2 into -1 and returns every other code unchanged, e.g. -2 gives -1 and 7 gives
     * 7.
     */
    public int getNormalizedCode() {
        switch (errorCode) {
            case -1:
            case -2:
                return -1;
            default:
                return errorCode;
        }
    }
}
