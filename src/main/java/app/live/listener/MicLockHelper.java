/*
 * Static entry points for mic lock and mic start that take a MicListener.
 */
package app.live.listener;

public final class MicLockHelper {

    public static void notifyMicLock(MicListener listener, int micIndex, boolean locked) {
    }

    public static void notifyMicStart(MicListener listener) {
    }
}
