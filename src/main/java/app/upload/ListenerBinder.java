/*
 * Static helpers taking an IntListener and an integer state to bind or unbind.
 */
package app.upload;

public final class ListenerBinder {
    public static void unbindListener(IntListener listener, int state) {
    }

    public static void bindListener(IntListener listener, int state) {
    }
}
