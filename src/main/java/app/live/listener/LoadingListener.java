/*
 * Loading callbacks: start, retry, and finish with a success flag.
 */
package app.live.listener;

public interface LoadingListener {

    void onLoadingStart();

    void onLoadingRetry();

    void onFinish(boolean success);
}
