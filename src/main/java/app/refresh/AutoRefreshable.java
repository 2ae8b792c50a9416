/*
 * Declares one callback, onAutoRefresh, with no arguments and no result.
 */
package app.refresh;

public interface AutoRefreshable {
    void onAutoRefresh();
}
