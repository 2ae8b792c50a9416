package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syrabex.StartApplication;
import com.syrabex.applive.business.fakecall.FakeCallDialog;
import com.syrabex.libservice.manager.call.CallManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.StandInBackend;

/**
 * Virtual incoming-call popup, second version: a call that the server refuses as busy (code 1000160)
 * asks GET /v1/user/new/sweet/call/getPushAnchorInfoV2 (type 2, call failed) and rings another host
 * as FakeCallDialog with a pick-up button and no countdown; pick-up calls her with source 170003.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class FakeCallV2Test {

    private static final long BUSY = 300061L;
    private static final long ANCHOR = 300062L;

    @Test
    public void busyCallRingsAnotherHostAndPickUpCallsHer() throws Exception {
        callBusyHost();
        StandInBackend backend = StartApplication.backend();
        String asked = backend.requests().stream().filter(r -> r.path.endsWith("/getPushAnchorInfoV2")).findFirst().get().params;
        assertTrue(asked, asked.contains("\"type\":2"));
        Dialog ringing = ShadowDialog.getLatestDialog();
        assertEquals("Lina", ((TextView) ringing.findViewById(R.id.tvName)).getText().toString());
        assertEquals(View.GONE, ringing.findViewById(R.id.tvDownTime).getVisibility());

        backend.answer("POST /v2/chat/call/start", "{\"code\":0,\"msg\":\"\",\"result\":{\"callId\":566,\"callType\":2,"
                + "\"channelId\":\"call-566\",\"userToken\":\"t1\",\"answerId\":" + ANCHOR + ",\"answerToken\":\"t2\",\"price\":60}}");
        ringing.findViewById(R.id.ivCall).performClick();
        assertFalse(ringing.isShowing());
        Session.waitFor("second call start", () -> backend.requests().stream().filter(r -> r.path.equals("/v2/chat/call/start")).count() == 2);
        String start = backend.requests().stream().filter(r -> r.path.equals("/v2/chat/call/start")).skip(1).findFirst().get().params;
        assertTrue(start, start.contains("\"answerId\":" + ANCHOR) && start.contains("\"fromType\":170003"));
    }

    @Test
    public void furtherBusyCallsRingNoSecondPopupOverTheFirst() throws Exception {
        AppCompatActivity userPage = callBusyHost();
        StandInBackend backend = StartApplication.backend();
        for (int i = 2; i <= 3; i++) {
            long asked = i;
            CallManager.getInstance().startCallWithType(userPage, 3, BUSY);
            Session.waitFor("host lookup " + i, () -> backend.requests().stream().filter(r -> r.path.endsWith("/getPushAnchorInfoV2")).count() == asked);
            long settled = System.currentTimeMillis() + 1000;
            Session.waitFor("answer " + i, () -> System.currentTimeMillis() > settled);
        }
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof FakeCallDialog && d.isShowing()).count());
    }

    /** A video call to a busy host from a user's page; the virtual call popup rings host Lina instead. */
    private static AppCompatActivity callBusyHost() throws Exception {
        Session.login().setCallVideo(true);
        StandInBackend backend = StartApplication.backend();
        backend.answer("POST /v2/chat/call/start", "{\"code\":1000160,\"msg\":\"busy\",\"result\":null}");
        backend.answer("GET /v1/user/new/sweet/call/getPushAnchorInfoV2", "{\"code\":0,\"msg\":\"\",\"result\":{\"hasFree\":true,"
                + "\"hasVideo\":false,\"userInfo\":{\"userId\":" + ANCHOR + ",\"nickname\":\"Lina\",\"country\":\"BR\",\"sex\":1}}}");

        AppCompatActivity userPage = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CallManager.getInstance().startCallWithType(userPage, 3, BUSY);
        Session.waitFor("V2 popup", () -> ShadowDialog.getLatestDialog() instanceof FakeCallDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return userPage;
    }
}
