package app.listdata;

/**
 * The default behaviour of each list-state callback, for listeners that override a callback yet
 * keep its default. Every default does nothing, like the interface defaults of StateListener.
 */
public final class StateListenerDefaults {

    private StateListenerDefaults() {
    }

    public static void onStart(StateListener listener) {
    }

    public static void onSuccess(StateListener listener) {
    }

    public static void onComplete(StateListener listener) {
    }

    public static void onProgress(StateListener listener, int percent) {
    }

    public static void onDataLoaded(StateListener listener) {
    }

    public static void onDataEmpty(StateListener listener) {
    }

    public static void onDataSizeChanged(StateListener listener, int size) {
    }

    public static void onError(StateListener listener, Throwable throwable) {
    }

    public static void onErrorHandled(StateListener listener, Throwable throwable) {
    }

    public static void onErrorReported(StateListener listener, Throwable throwable) {
    }

    public static void onLoadMoreStart(StateListener listener) {
    }

    public static void onLoadMoreSuccess(StateListener listener) {
    }

    public static void onLoadMoreError(StateListener listener, Throwable throwable) {
    }
}
