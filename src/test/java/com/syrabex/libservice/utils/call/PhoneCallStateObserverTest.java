package com.syrabex.libservice.utils.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.telephony.TelephonyManager;

import com.dalrivel.rxbus.RxBus;
import com.dalrivel.rxbus.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A phone call answered or dialled during a live or video call closes it (tagLiveNoticeClose);
 * ringing alone does not.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneCallStateObserverTest {

    final List<Integer> closes = new ArrayList<>();

    @Subscribe(tag = "tagLiveNoticeClose")
    void onClose(Integer value) {
        closes.add(value);
    }

    @Test
    public void connectedPhoneCallClosesTheLive() {
        PhoneCallStateObserver observer = PhoneCallStateObserver.getInstance();
        RxBus.get().register(this);
        try {
            observer.onCallStateChanged(TelephonyManager.EXTRA_STATE_IDLE);
            assertFalse(observer.isInCall());

            observer.onCallStateChanged(TelephonyManager.EXTRA_STATE_RINGING);
            assertEquals(PhoneCallStateObserver.CallState.INCOMING_CALL, observer.getState());
            assertTrue(closes.isEmpty());

            observer.onCallStateChanged(TelephonyManager.EXTRA_STATE_OFFHOOK);
            assertEquals(PhoneCallStateObserver.CallState.DIALING_IN, observer.getState());

            observer.onCallStateChanged(TelephonyManager.EXTRA_STATE_IDLE);
            assertEquals(PhoneCallStateObserver.CallState.IDLE, observer.getState());

            observer.onCallStateChanged(TelephonyManager.EXTRA_STATE_OFFHOOK);
            assertEquals(PhoneCallStateObserver.CallState.DIALING_OUT, observer.getState());
            assertTrue(observer.isInCall());

            observer.onCallStateChanged("SOMETHING_ELSE");
            assertFalse(observer.isInCall());
            assertEquals(Arrays.asList(1, 1), closes);
        } finally {
            RxBus.get().unregister(this);
        }
    }
}
