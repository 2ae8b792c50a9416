/*
 * Static countdown entry points that take a CountdownListener plus a duration in milliseconds or a
 * remaining count.
 */
package app.live.listener;

public final class CountdownHelper {

    public static void startCountdown(CountdownListener listener, long durationMillis) {
    }

    public static void cancelCountdown(CountdownListener listener) {
    }

    public static void tickCountdown(CountdownListener listener, int remaining) {
    }
}
