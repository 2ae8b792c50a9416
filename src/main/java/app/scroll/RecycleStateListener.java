package app.scroll;

/**
 * Implementers receive refresh start, refresh finish, scroll-start and scroll-end callbacks; each has an
 * empty default, so an implementer overrides only the ones it needs.
 */
public interface RecycleStateListener {
    default void startRefresh() {
    }

    default void finishRefresh() {
    }

    default void onScrollStart() {
    }

    default void onScrollEnd() {
    }
}
