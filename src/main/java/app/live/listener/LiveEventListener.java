/*
 * Live session callbacks for sending text or gifts, muting the mic, toggling the camera, and the
 * start, end, reconnect and error events.
 */
package app.live.listener;

import com.syrabex.libservice.component.gift.GiftSendInfo;

public interface LiveEventListener {

    void onSendText(String text);

    void onGiftSent(GiftSendInfo info);

    void onMicMuted(boolean muted);

    void onCameraToggled(boolean enabled);

    void onLiveStart();

    void onLiveEnd();

    void onLiveReconnect();

    void onLiveError();
}
