package com.syrabex.applive;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.CallWorkActivity;
import com.syrabex.libservice.manager.call.SpeedCallManager;
import com.syrabex.libservice.ui.AppScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.StandInBackend;

/**
 * Quick match, the matched user is busy: calling the match card's user fails at POST
 * /v1/chat/call/prepare, so the page says "busy", no call is started and the search goes on from
 * where the card paused it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class CallMatchBusyTest {

    @Test
    public void busyMatchedUserResumesTheSearch() throws Exception {
        Session.rtcKeys();
        Session.login().setTodayFreeCallCount(1);
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/user/match/card/detail/new", "{\"code\":0,\"msg\":\"\",\"result\":{\"quickMatchDialogType\":0}}");
        backend.answer("GET /v1/chat/matchingCall/list", "{\"code\":0,\"msg\":\"\",\"result\":[]}");
        backend.answer("POST /v2/chat/matchingCall/start", "{\"code\":0,\"msg\":\"\",\"result\":{\"isSuccess\":false,\"matchId\":95}}");
        backend.answer("POST /v1/chat/call/prepare", "{\"code\":1,\"msg\":\"busy\",\"result\":null}");

        Robolectric.buildActivity(AppCompatActivity.class).setup();
        SpeedCallManager.getInstance().startSpeedCall();
        CallWorkActivity page = Robolectric.buildActivity(CallWorkActivity.class, Session.awaitStarted("call page")).setup().get();
        Session.waitFor("countdown", () -> "Live call search matching 0".equals(CallMatchTest.text(page, "/live/call/match", R.id.tvStatus)));
        backend.answer("POST /v2/chat/matchingCall/start", "{\"code\":0,\"msg\":\"\",\"result\":{\"isSuccess\":true,\"matchId\":96,"
                + "\"userBasic\":{\"userId\":300022,\"nickname\":\"Busy Bo\",\"country\":\"US\"}}}");
        Session.waitFor("match card", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog card = ShadowDialog.getLatestDialog();

        card.findViewById(R.id.ivCall).performClick();
        Session.waitFor("busy", () -> "Live state busy".equals(AppScreens.lastToast()));
        String paused = CallMatchTest.text(page, "/live/call/match", R.id.tvStatus);
        Session.waitFor("search goes on", () -> !paused.equals(CallMatchTest.text(page, "/live/call/match", R.id.tvStatus)));
        assertTrue(CallMatchTest.text(page, "/live/call/match", R.id.tvStatus).startsWith("Live call search matching "));
        assertFalse(backend.requests().stream().anyMatch(r -> r.path.equals("/v2/chat/call/start")));
    }
}
