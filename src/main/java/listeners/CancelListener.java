/*
 * Single-method callback with no arguments, signalled through onCancel.
 */
package listeners;

public interface CancelListener {
    void onCancel();
}
