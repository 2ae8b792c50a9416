/*
 * Static mic entry points that take a GiftListener and an on flag.
 */
package app.live.listener;

public final class MicHelper {

    public static void notifyMicOn(GiftListener listener, boolean on) {
    }

    public static void notifyMicOff(GiftListener listener, boolean on) {
    }
}
