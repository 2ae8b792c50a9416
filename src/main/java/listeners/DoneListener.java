/*
 * Single-method callback with no arguments, signalled through onDone.
 */
package listeners;

public interface DoneListener {
    void onDone();
}
