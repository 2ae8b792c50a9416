/*
 * Callback pair that mirrors the resume and pause lifecycle transitions.
 */
package app.listener;

public interface LifecycleListener {

    public void onResume();

    public void onPause();
}
