/*
 * ServerException subtype for frequent-operation errors; it adds nothing beyond the inherited code
 * and message.
 */
package com.syrabex.libbase.base.exceptions;

/**
 * <p>
 * 频繁操作异常
 * </p>
 */
public class FastOperationException extends ServerException {

    public FastOperationException(int errorCode, String errorMessage) {
        super(errorCode, errorMessage);
    }
}
