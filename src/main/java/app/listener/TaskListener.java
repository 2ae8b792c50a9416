/*
 * Callback pair notified when a task starts and when it stops.
 */
package app.listener;

public interface TaskListener {

    public void onStart();

    public void onStop();
}
