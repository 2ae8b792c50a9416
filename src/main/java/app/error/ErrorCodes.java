/*
 * Negative integer error codes: -1 to -4 for general failures, -101 and -102 for server and
 * permission errors.
 */
package app.error;

public interface ErrorCodes {


    public static final int ERROR_UNKNOWN = -1;
    public static final int ERROR_NETWORK = -2;
    public static final int ERROR_TIMEOUT = -3;
    public static final int ERROR_CANCELLED = -4;

    public static final int ERROR_SERVER = -101;
    public static final int ERROR_PERMISSION = -102;

}
