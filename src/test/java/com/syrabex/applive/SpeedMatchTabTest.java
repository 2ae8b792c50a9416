package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.CallWorkActivity;
import com.syrabex.applive.ui.dialog.MatchRechargeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.StandInBackend;

/**
 * Speed-match tab: /live/home/match shows the user's match cards (GET /v1/user/match/card/detail/new) and
 * asks for the match list (GET /v1/chat/matchingCall/list); with matches left the match button starts
 * speed match (the call page opens). Without (quickMatchDialogType 2) it offers match cards instead and
 * starts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class SpeedMatchTabTest {

    @Test
    public void matchButtonStartsSpeedMatchOrOffersCards() throws Exception {
        Session.login();
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/user/match/card/detail/new", "{\"code\":0,\"msg\":\"\",\"result\":{"
                + "\"matchCardDialogType\":0,\"quickMatchDialogType\":1,\"matchCardNum\":3}}");
        backend.answer("GET /v1/chat/matchingCall/list", "{\"code\":0,\"msg\":\"\",\"result\":[{\"userId\":300041,\"nickname\":\"Sphere Sue\"}]}");
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        Fragment tab = (Fragment) ARouter.getInstance().build("/live/home/match").navigation();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        TextView cards = tab.requireView().findViewById(R.id.tvMatchNumber);
        Session.waitFor("card count", () -> "x3".contentEquals(cards.getText()));
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/v1/chat/matchingCall/list")));

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tab.requireView().findViewById(R.id.tvMatch).performClick();
        assertEquals(CallWorkActivity.class.getName(), Session.awaitStarted("call page").getComponent().getClassName());

        backend.answer("GET /v1/user/match/card/detail/new", "{\"code\":0,\"msg\":\"\",\"result\":{"
                + "\"matchCardDialogType\":2,\"quickMatchDialogType\":2,\"matchCardNum\":0}}");
        int asked = (int) backend.requests().stream().filter(r -> r.path.equals("/v1/user/match/card/detail/new")).count();
        host.pause().resume(); // back on the tab: the card detail reloads
        Session.waitFor("detail again", () -> backend.requests().stream().filter(r -> r.path.equals("/v1/user/match/card/detail/new")).count() > asked);
        Session.idle(500);
        tab.requireView().findViewById(R.id.tvMatch).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof MatchRechargeDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
