package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.CallAIResultActivity;
import com.syrabex.applive.ui.activity.CallWorkActivity;
import com.syrabex.applive.ui.dialog.CallAIReplayDialog;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.result.CallMatchBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.StandInBackend;

/**
 * AI trial and AI result. A call started with a match's recorded host (CallManager.startCallWithBean,
 * source 5, as the AI incoming-call screen does) opens the call page on the AI trial with the host's
 * name; closing it opens /live/CallAIResultActivity with the match. The result page shows the host and
 * the watch time; "video call" looks the host up (GET /v1/user/info) and, as she is not live, asks a
 * new match (POST /v2/chat/matchingCall/start, matchType 2) and offers it in the replay card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class AiTrialTest {

    private static final long HOST = 300051L;
    private static final String MATCH = "{\"isSuccess\":true,\"matchId\":93,\"playUrl\":\"\",\"inviteVideo\":\"\","
            + "\"userBasic\":{\"userId\":" + HOST + ",\"nickname\":\"Aria\",\"country\":\"US\",\"sex\":1}}";

    @Test
    public void trialShowsTheHostAndClosingItOpensTheResult() throws Exception {
        Session.rtcKeys();
        UserBean me = Session.login();
        me.setSex(2);
        me.setCallVideo(true);
        StandInBackend backend = StartApplication.backend();
        backend.answer("POST /v2/chat/call/start", "{\"code\":0,\"msg\":\"\",\"result\":{\"callId\":564,\"callType\":2,"
                + "\"channelId\":\"call-564\",\"userToken\":\"t1\",\"answerId\":" + HOST + ",\"answerToken\":\"t2\",\"price\":60}}");
        backend.answer("POST /v1/chat/call/prepare", "{\"code\":0,\"msg\":\"\",\"result\":{\"userId\":" + HOST
                + ",\"nickname\":\"Aria\",\"sex\":1,\"country\":\"US\"}}");

        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CallManager.getInstance().startCallWithBean(screen, HOST, 5, GsonUtil.fromJson(MATCH, CallMatchBean.class));
        Intent opened = Session.awaitStarted("call page");
        assertEquals(CallWorkActivity.class.getName(), opened.getComponent().getClassName());
        CallWorkActivity page = Robolectric.buildActivity(CallWorkActivity.class, opened).setup().get();
        Session.waitFor("AI trial", () -> trial(page) != null && "Aria".equals(
                ((TextView) trial(page).findViewById(R.id.tvCallingName)).getText().toString()));

        trial(page).findViewById(R.id.ivClose).performClick();
        Intent result = Session.awaitStarted("AI result");
        assertEquals(CallAIResultActivity.class.getName(), result.getComponent().getClassName());
        CallMatchBean watched = (CallMatchBean) result.getSerializableExtra("callMatchBean");
        assertEquals(HOST, watched.getUserBasic().getUserId());
        assertTrue(watched.getPlayEndTime() > 0);
        assertTrue(page.isFinishing());
    }

    @Test
    public void resultCallVideoAsksANewMatchAndOffersTheReplay() throws Exception {
        UserBean me = Session.login();
        me.setSex(2);
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v2/user/guide/recharge/info/new", "{\"code\":0,\"msg\":\"\",\"result\":[]}");
        backend.answer("GET /v1/user/info", "{\"code\":0,\"msg\":\"\",\"result\":{\"userId\":" + HOST + ",\"nickname\":\"Aria\",\"state\":0}}");
        backend.answer("POST /v2/chat/matchingCall/start", "{\"code\":0,\"msg\":\"\",\"result\":{\"isSuccess\":true,\"matchId\":94,"
                + "\"userBasic\":{\"userId\":300052,\"nickname\":\"Nova\",\"country\":\"US\",\"sex\":1}}}");
        CallMatchBean watched = GsonUtil.fromJson(MATCH, CallMatchBean.class);
        watched.setPlayStartTime(1_000_000L);
        watched.setPlayEndTime(1_095_000L);

        Activity page = Robolectric.buildActivity(CallAIResultActivity.class, new Intent()
                .putExtra("callMatchBean", watched)).setup().get();
        assertEquals("Aria", ((TextView) page.findViewById(R.id.tvName)).getText().toString());
        assertEquals("01:35", ((TextView) page.findViewById(R.id.tvVideoTime)).getText().toString());

        page.findViewById(R.id.tvCallVideo).performClick();
        Session.waitFor("replay card", () -> ShadowDialog.getLatestDialog() instanceof CallAIReplayDialog);
        Dialog replay = ShadowDialog.getLatestDialog();
        assertEquals("Nova", ((TextView) replay.findViewById(R.id.tvName)).getText().toString());
        String match = backend.requests().stream().filter(r -> r.path.equals("/v2/chat/matchingCall/start")).findFirst().get().params;
        assertTrue(match, match.contains("\"matchType\":2"));
    }

    /** The AI trial step of the call page, or null. */
    private static View trial(CallWorkActivity page) {
        Fragment fragment = page.getSupportFragmentManager().findFragmentByTag("/live/call/CallAIWithFragment");
        return fragment == null ? null : fragment.getView();
    }
}
