/*
 * Stateless final class of static methods, one for each call event. Each takes a CallEventListener
 * and, for results, messages, gifts, global results and duration, the matching payload. It holds
 * no fields, so calls share no state.
 */
package app.live.listener;

import com.syrabex.applive.server.entiey.message.UserGiftBean;
import com.syrabex.libservice.manager.database.entity.im.ChatMessage;
import com.syrabex.libservice.server.result.CallGlobalResult;
import com.syrabex.libservice.server.result.CallResult;

public final class CallListenerHelper {

    public static void notifyCallConnected(CallEventListener listener) {
    }

    public static void notifyCallResult(CallEventListener listener, CallResult result) {
    }

    public static void notifyCallHangUp(CallEventListener listener) {
    }

    public static void notifyCallMessage(CallEventListener listener, ChatMessage message) {
    }

    public static void notifyCallGift(CallEventListener listener, UserGiftBean gift) {
    }

    public static void notifyCallGlobalResult(CallEventListener listener, CallGlobalResult result) {
    }

    public static void notifyCallMute(CallEventListener listener) {
    }

    public static void notifyCallSpeaker(CallEventListener listener) {
    }

    public static void notifyCallRinging(CallEventListener listener) {
    }

    public static void notifyCallAnswered(CallEventListener listener) {
    }

    public static void notifyCallRejected(CallEventListener listener) {
    }

    public static void notifyCallBusy(CallEventListener listener) {
    }

    public static void notifyCallEnded(CallEventListener listener) {
    }

    /**
     * Duration is a long, the same type that CallEventListener.onCallDuration takes.
     */
    public static void notifyCallDuration(CallEventListener listener, long duration) {
    }
}
