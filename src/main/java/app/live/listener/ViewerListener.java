/*
 * Callbacks for a viewer joining or leaving.
 */
package app.live.listener;

public interface ViewerListener {

    void onViewerJoin();

    void onViewerLeave();
}
