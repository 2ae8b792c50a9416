/*
 * Checked exception for crop failures, built with or without a message.
 */
package com.syrabex.libservice.exceptions;

/**
 * 裁剪异常
 */

public class BitmapCropException extends Exception {

    public BitmapCropException() {
    }

    public BitmapCropException(String message) {
        super(message);
    }
}
