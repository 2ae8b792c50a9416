/*
 * Checked exception for insufficient permissions, optionally carrying a descriptive message.
 */
package com.syrabex.libbase.exceptions;

/**
 * <p>权限不足的异常</p>
 */
public class PermissionException extends Exception {

    public PermissionException() {
    }

    public PermissionException(String message) {
        super(message);
    }
}
