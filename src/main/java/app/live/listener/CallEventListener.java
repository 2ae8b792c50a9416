package app.live.listener;

import com.syrabex.applive.server.entiey.message.UserGiftBean;
import com.syrabex.libservice.manager.database.entity.im.ChatMessage;
import com.syrabex.libservice.server.result.CallGlobalResult;
import com.syrabex.libservice.server.result.CallResult;

/**
 * Callbacks for a one-to-one call: ringing, answer, reject, busy, cancel, timeout and end. They
 * also cover in-call messages and gifts, mute and speaker changes, and server results.
 */
public interface CallEventListener {

    void onCallMuteChanged();

    void onCallSpeakerChanged();

    void onCallMessage(ChatMessage message);

    void onCallRinging();

    void onCallAnswered();

    void onCallRejected();

    void onCallBusy();

    void onImCallCanceled();

    void onImCallTimeout();

    void onCallEnded();

    void onCallDuration(long duration);

    void onCallResult(CallResult result);

    void onCallGift(UserGiftBean gift);

    void onCallGlobalResult(CallGlobalResult msg);
}
