/*
 * Offers empty static notify methods for JoinListener's success and failure callbacks; neither one
 * calls the listener.
 */
package app.im.event;

/**
 * JoinListener 的默认空实现
 */
public final class JoinDispatcher {

    public static void notifyJoinSuccess(JoinListener listener) {}

    public static void notifyJoinFail(JoinListener listener, long roomId, Throwable ex) {}

}
