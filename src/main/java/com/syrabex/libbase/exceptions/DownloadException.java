/*
 * Checked exception for a failed download, with an optional message.
 */
package com.syrabex.libbase.exceptions;

public class DownloadException extends Exception {
    public DownloadException() {
    }

    public DownloadException(String message) {
        super(message);
    }
}
