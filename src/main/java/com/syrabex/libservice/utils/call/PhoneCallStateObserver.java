/*
 * Turns Android telephony state strings into a CallState through a singleton. The numeric
 * phoneState remembers the previous raw state, which is how an off-hook event is classified as
 * outgoing or incoming. Each transition into a dialing state posts 1 to tagLiveNoticeClose on
 * RxBus.
 */
package com.syrabex.libservice.utils.call;

import android.telephony.TelephonyManager;
import android.util.Log;

import com.dalrivel.rxbus.RxBus;

/**
 * 电话呼叫状态 观察者
 */
public class PhoneCallStateObserver {

    private static volatile PhoneCallStateObserver instance = null;
    private final String TAG = "PhoneCallStateObserver";
    /**
     * This value persists between calls, and the OFFHOOK branch reads it to tell outgoing from
     * incoming.
     */
    private int phoneState = 0;//0: 挂断 1: 来电 2: 已接通
    private CallState state = CallState.IDLE;

    /**
     * 呼叫状态 （待机、来电、播出、播入）
     */
    public enum CallState {
        IDLE,
        INCOMING_CALL,//来电
        DIALING_OUT,//播出
        DIALING_IN;//播入
    }


    /**
     * Double-checked locking on a volatile field creates exactly one instance.
     */
    public static PhoneCallStateObserver getInstance() {
        if (instance == null) {
            synchronized (PhoneCallStateObserver.class) {
                if (instance == null) {
                    instance = new PhoneCallStateObserver();
                }
            }
        }
        return instance;
    }

    private void postCallEndedNotice() {
        // Only the two connected states post. IDLE and INCOMING_CALL do not.
        CallState state = this.state;
        //电话接通时，通知关闭直播
        if (state == CallState.DIALING_OUT ||
                state == CallState.DIALING_IN) {
            RxBus.get().post(Integer.valueOf(1), "tagLiveNoticeClose");
        }
    }

    void onCallStateChanged(String newState) {
        Log.i(TAG, "onCallStateChanged, now state =" + newState);

        CallState previousCallState = state;
        // Every event resets state first, so an unrecognized string leaves state IDLE while
        // phoneState keeps its old value.
        state = CallState.IDLE;
        if (TelephonyManager.EXTRA_STATE_IDLE.equals(newState)) {
            // 挂断
            phoneState = 0;
        } else if (TelephonyManager.EXTRA_STATE_RINGING.equals(newState)) {
            // 来电
            phoneState = 1;
            state = CallState.INCOMING_CALL;
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(newState)) {
            // 接通，播出、接入
            int previousState = phoneState;
            phoneState = 2;
            // Going from IDLE to OFFHOOK is outgoing. Going RINGING then OFFHOOK gives phoneState
            // 1, so the call is DIALING_IN.
            if (previousState == 0) {
                //播出
                state = CallState.DIALING_OUT;
            } else if (previousState == 1) {
                //接入电话
                state = CallState.DIALING_IN;
            } else {
                // A repeated OFFHOOK keeps the earlier CallState, so a connected call stays
                // dialing and posts the notice again.
                state = previousCallState;
            }
        }
        postCallEndedNotice();
    }

    public CallState getState() {
        return state;
    }

    public boolean isInCall() {
        return getState() != CallState.IDLE;
    }
}
