/*
 * Called by ListDataHelper after a successful refresh has been applied, but not after a failure.
 */
package app.listdata;

/**
 * 列表刷新回调
 */
public interface RefreshCallback {

    void onRefreshComplete();

}
