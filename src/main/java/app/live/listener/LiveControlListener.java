/*
 * Live room control callbacks: beauty, mic queue, local video, camera switch and chest.
 */
package app.live.listener;

public interface LiveControlListener {

    void onBeauty();

    void onLeaveMicQueue(long userId);

    void onLocalVideo(boolean visible);

    void onSwitchCamera(int cameraIndex);

    void onTreasureChestSet();
}
