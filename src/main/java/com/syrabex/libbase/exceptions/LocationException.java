/*
 * Checked exception for an unavailable location service, optionally carrying a message.
 */
package com.syrabex.libbase.exceptions;

/**
 * <p>位置服务不可用异常</p>
 */
public class LocationException extends Exception {

    public LocationException() {
    }

    public LocationException(String message) {
        super(message);
    }
}
