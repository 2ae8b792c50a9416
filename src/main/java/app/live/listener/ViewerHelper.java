/*
 * Static entry points for viewer join and leave that take a ViewerListener.
 */
package app.live.listener;

public final class ViewerHelper {

    public static void notifyViewerJoin(ViewerListener listener) {
    }

    public static void notifyViewerLeave(ViewerListener listener) {
    }
}
