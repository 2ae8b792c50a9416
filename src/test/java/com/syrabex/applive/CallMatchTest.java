package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.CallWorkActivity;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.manager.call.SpeedCallManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.StandInBackend;

/**
 * Quick random match: SpeedCallManager opens the call page on the match screen; the match detail lets
 * it search (step 0, POST /v2/chat/matchingCall/start videoType 0, nobody found), the countdown runs;
 * with a free call left its first tick asks for the match card (step 7); the card shows the matched
 * user and "call" prepares and starts a call to that user (initiateType 7) and shows the called page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class CallMatchTest {

    private static final long MATCHED = 300021L;

    @Test
    public void countdownShowsTheMatchCardAndCallingItStartsTheCall() throws Exception {
        Session.rtcKeys();
        Session.login().setTodayFreeCallCount(1);
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/user/match/card/detail/new", "{\"code\":0,\"msg\":\"\",\"result\":{\"quickMatchDialogType\":0,\"matchCardNum\":3}}");
        backend.answer("GET /v1/chat/matchingCall/list", "{\"code\":0,\"msg\":\"\",\"result\":[]}");
        backend.answer("POST /v2/chat/matchingCall/start", "{\"code\":0,\"msg\":\"\",\"result\":{\"isSuccess\":false,\"matchId\":90}}");
        Session.callAnswers(560, MATCHED, "Nora");

        // The match button is on the home screen (the top activity the media permission is asked from).
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        SpeedCallManager.getInstance().startSpeedCall();
        Intent opened = Session.awaitStarted("call page");
        assertEquals(CallWorkActivity.class.getName(), opened.getComponent().getClassName());
        CallWorkActivity page = Robolectric.buildActivity(CallWorkActivity.class, opened).setup().get();

        // The first search finds nobody; the countdown starts at 0 (the card answer is put in before its first tick).
        Session.waitFor("countdown", () -> "Live call search matching 0".equals(text(page, "/live/call/match", R.id.tvStatus)));
        String search = backend.requests().stream().filter(r -> r.path.equals("/v2/chat/matchingCall/start")).findFirst().get().params;
        assertTrue(search, search.contains("\"videoType\":0"));
        backend.answer("POST /v2/chat/matchingCall/start", "{\"code\":0,\"msg\":\"\",\"result\":{\"isSuccess\":true,\"matchId\":91,"
                + "\"userBasic\":{\"userId\":" + MATCHED + ",\"nickname\":\"Nora\",\"country\":\"US\"}}}");

        Session.waitFor("match card", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals("Nora", ((TextView) card.findViewById(R.id.tvName)).getText().toString());
        String step = backend.requests().stream().filter(r -> r.path.equals("/v2/chat/matchingCall/start")).skip(1).findFirst().get().params;
        assertTrue(step, step.contains("\"matchId\":90") && step.contains("\"videoType\":7"));

        card.findViewById(R.id.ivCall).performClick();
        Session.waitFor("call started", () -> CallManager.getInstance().getCallBean().getCallId() == 560L);
        String start = backend.requests().stream().filter(r -> r.path.equals("/v2/chat/call/start")).findFirst().get().params;
        assertTrue(start, start.contains("\"answerId\":" + MATCHED) && start.contains("\"initiateType\":7"));
        Session.waitFor("called page", () -> "Nora".equals(text(page, "/live/call/prepare", R.id.tvName)));
    }

    /** The text of a view of the call page's step fragment (by its route tag), or null. */
    static String text(CallWorkActivity page, String step, int id) {
        Fragment fragment = page.getSupportFragmentManager().findFragmentByTag(step);
        View view = fragment == null || fragment.getView() == null ? null : fragment.getView().findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }
}
