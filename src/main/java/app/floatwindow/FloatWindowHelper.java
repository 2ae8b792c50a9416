/*
 * Final holder of a static request to open the floating window with a callback.
 */
package app.floatwindow;

public final class FloatWindowHelper {

    public static void requestOpen(FloatWindowManager.FloatWindowCallback callback) {
    }
}
