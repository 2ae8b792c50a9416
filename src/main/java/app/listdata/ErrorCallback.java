/*
 * Receives a failure so the caller can choose how to report it.
 */
package app.listdata;

public interface ErrorCallback {

    void handle(Throwable throwable);
}
