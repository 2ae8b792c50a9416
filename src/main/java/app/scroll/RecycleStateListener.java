package app.scroll;

/**
 * Implementers receive refresh start, refresh finish and scroll-end callbacks.
 */
public interface RecycleStateListener {
    void startRefresh();

    void finishRefresh();

    void onScrollEnd();
}
