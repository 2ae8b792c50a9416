/*
 * Callback for an action that takes no arguments and returns nothing.
 */
package app.callback;

public interface ActionCallback {
    void run();
}
