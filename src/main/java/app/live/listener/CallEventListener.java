package app.live.listener;

import com.syrabex.applive.server.entiey.message.UserGiftBean;
import com.syrabex.libservice.manager.database.entity.im.ChatMessage;
import com.syrabex.libservice.server.result.CallGlobalResult;
import com.syrabex.libservice.server.result.CallResult;

/**
 * Callbacks for a one-to-one call: ringing, answer, reject, busy, cancel, timeout and end. They
 * also cover in-call messages and gifts, mute and speaker changes, and server results. Every
 * callback has an empty default, so a listener overrides only the ones it needs.
 */
public interface CallEventListener {

    default void onCallMuteChanged() {
    }

    default void onCallSpeakerChanged() {
    }

    default void onCallMessage(ChatMessage message) {
    }

    default void onCallRinging() {
    }

    default void onCallAnswered() {
    }

    default void onCallRejected() {
    }

    default void onCallRefused() {
    }

    default void onCallBusy() {
    }

    default void onImCallCanceled() {
    }

    default void onImCallTimeout() {
    }

    default void onCallEnded() {
    }

    default void onCallDuration(long duration) {
    }

    default void onCallResult(CallResult result) {
    }

    default void onCallGift(UserGiftBean gift) {
    }

    default void onCallGlobalResult(CallGlobalResult msg) {
    }

    default void onCallIdle() {
    }

    default void onCallMute() {
    }

    default void onCallSpeaker() {
    }

    default void onCallRefresh() {
    }

    default void onCallTimeChanged(long time) {
    }

    default void onUserGift(UserGiftBean gift) {
    }
}
