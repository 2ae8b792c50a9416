/*
 * Callback pair notified when something is shown or hidden.
 */
package app.listener;

public interface ControlListener {

    void onShow();

    void onHide();
}
