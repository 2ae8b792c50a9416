/*
 * Mic callbacks: lock state for a mic index, and mic start.
 */
package app.live.listener;

public interface MicListener {

    void onMicLock(int micIndex, boolean locked);

    void onMicStart();
}
