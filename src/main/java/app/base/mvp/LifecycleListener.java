/*
 * Four lifecycle callbacks: create, start, stop and destroy.
 */
package app.base.mvp;

public interface LifecycleListener {

    void onCreate();

    void onStart();

    void onStop();

    void onDestroy();

}
