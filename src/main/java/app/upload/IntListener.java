/*
 * Callback with start and stop notifications, each carrying an integer state.
 */
package app.upload;

public interface IntListener {
    void onStop(int state);

    void onStart(int state);
}
