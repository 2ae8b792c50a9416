/*
 * Single-method callback with no arguments, signalled through onRetry.
 */
package listeners;

public interface RetryListener {
    void onRetry();
}
