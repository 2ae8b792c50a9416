/*
 * Checked exception that carries a numeric response code with its message; the upload path raises
 * it with code 100010.
 */
package com.symeto.tracker.exceptions;

/**
 * 自定义异常
 */
public class TrackException extends Exception {
    private final int responseCode;

    public TrackException(int responseCode, String message) {
        super(message);
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
