/*
 * Final holder of three static methods, each taking a RecycleStateListener and returning nothing.
 */
package app.scroll;

public final class ScrollListenerHelper {
    public static void attachListener(RecycleStateListener listener) {
    }

    public static void notifyListener(RecycleStateListener listener) {
    }

    public static void detachListener(RecycleStateListener listener) {
    }
}
