package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.syrabex.StartApplication;
import com.syrabex.apphome.ui.activity.HomeActivity;
import com.syrabex.applive.business.fakecall.FakeCallDialog;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.server.entity.UserBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.StandInBackend;

/**
 * Virtual incoming-call popup: a new male user (not recharged) who opens the live home's lists gets,
 * within the limits of GET /v1/user/new/sweet/call/config, the anchor of GET
 * /v1/user/new/sweet/call/getPushAnchorInfo as a ringing card (name, country, countdown); a free
 * call's "call" starts a call to her with call source 170002 (POST /v2/chat/call/start) and closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class FakeCallPopupTest {

    private static final long ANCHOR = 300041L;
    private ActivityController<HomeActivity> home;

    @After
    public void tearDown() {
        Session.close(home);
    }

    @Test
    public void liveListsRingTheFakeCallAndCallStartsTheCall() throws Exception {
        UserBean me = Session.login();
        me.setSex(2); // a male user
        me.setCallVideo(true);
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/user/info", "{\"code\":0,\"msg\":\"\",\"result\":" + GsonUtil.toJson(me) + "}");
        backend.answer("GET /v1/user/new/sweet/call/config", "{\"code\":0,\"msg\":\"\",\"result\":{\"pageFirstTriggerTime\":1,"
                + "\"pageSecondTriggerTime\":1,\"loginIntervalTriggerTime\":0,\"startTriggerTimeLimit\":1,\"dailyTriggerTimeLimit\":1,\"tokenLimit\":100}}");
        backend.answer("GET /v1/user/new/sweet/call/getPushAnchorInfo", "{\"code\":0,\"msg\":\"\",\"result\":{\"hasFree\":true,\"hasVideo\":false,"
                + "\"userInfo\":{\"userId\":" + ANCHOR + ",\"nickname\":\"Sweet Sia\",\"country\":\"PH\",\"sex\":1}}}");
        backend.answer("POST /v2/chat/call/start", "{\"code\":0,\"msg\":\"\",\"result\":{\"callId\":562,\"callType\":2,"
                + "\"channelId\":\"call-562\",\"userToken\":\"t1\",\"answerId\":" + ANCHOR + ",\"answerToken\":\"t2\",\"price\":60}}");
        backend.answer("POST /v1/chat/call/prepare", "{\"code\":0,\"msg\":\"\",\"result\":{\"userId\":" + ANCHOR
                + ",\"nickname\":\"Sweet Sia\",\"sex\":1,\"country\":\"PH\"}}");

        // Home asks for the videos on opening; the user allowed it before (else that request holds the call's).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        home = Session.openLiveHome();
        ViewPager tabs = Session.liveHome(home).requireView().findViewById(R.id.viewPager);
        tabs.setCurrentItem(1);
        Session.waitFor("fake call", () -> ShadowDialog.getLatestDialog() instanceof FakeCallDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog ringing = ShadowDialog.getLatestDialog();
        assertEquals("Sweet Sia", ((TextView) ringing.findViewById(R.id.tvName)).getText().toString());
        assertEquals("PH", ((TextView) ringing.findViewById(R.id.tvCountry)).getText().toString());
        Session.waitFor("countdown", () -> ((TextView) ringing.findViewById(R.id.tvDownTime)).getText().toString().endsWith("s)"));

        ringing.findViewById(R.id.ivCall).performClick();
        assertFalse(ringing.isShowing());
        Session.waitFor("call start", () -> backend.requests().stream().anyMatch(r -> r.path.equals("/v2/chat/call/start")));
        String start = backend.requests().stream().filter(r -> r.path.equals("/v2/chat/call/start")).findFirst().get().params;
        assertTrue(start, start.contains("\"answerId\":" + ANCHOR) && start.contains("\"fromType\":170002"));
    }
}
