/*
 * Static loading entry points that take a LoadingListener and, for updates, a show flag.
 */
package app.live.listener;

public final class LoadingHelper {

    public static void showLoading(LoadingListener listener) {
    }

    public static void updateLoading(LoadingListener listener, boolean show) {
    }

    public static void hideLoading(LoadingListener listener) {
    }
}
