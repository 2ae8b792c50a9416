/*
 * Holds shared error-code constants; -1000 marks a null SQL result.
 */
package com.symeto.tracker.interfaces;

public interface TrackError {

    /**
     * sql null
     */
    int ERROR_CODE_SQL_NULL = -1000;
}
