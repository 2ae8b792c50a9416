/*
 * Checked exception that pairs an error message with an integer error code, fixed at construction
 * and read back through getErrorCode().
 */
package com.syrabex.libbase.base.exceptions;

/**
 * <p>
 * 服务器异常信息
 * </p>
 */
public class BalanceException extends Exception {
    private final int errorCode;

    public BalanceException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
