/*
 * Callback that receives one untyped value, which the receiver must cast itself.
 */
package app.callback;

public interface ValueCallback {
    void onValue(Object value);
}
