/*
 * Load-state callbacks, all no-ops by default, so implementers override only the ones they need.
 * ListDataHelper calls these only on refresh.
 */
package app.listdata;

public interface StateListener {

    /**
     * 加载成功
     */
    default void onSuccess() {
    }

    default void onComplete() {
    }

    default void onProgress(int percent) {
    }

    /**
     * 加载完成后，列表不为空
     */
    default void onDataLoaded() {
    }

    /**
     * 加载完成后，列表为空，此时不会回调onError
     */
    default void onDataEmpty() {
    }

    default void onError(Throwable throwable) {
    }

    /**
     * ListDataHelper calls this after onDataEmpty or onError, with the exception it then handles.
     */
    default void onErrorHandled(Throwable throwable) {
    }

    default void onStart() {
    }

    default void onDataSizeChanged(int size) {
    }

    default void onErrorReported(Throwable throwable) {
    }

    default void onLoadMoreStart() {
    }

    default void onLoadMoreSuccess() {
    }

    default void onLoadMoreError(Throwable throwable) {
    }

}
