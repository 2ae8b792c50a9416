package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.CallAIResultActivity;
import com.syrabex.applive.ui.dialog.CallAIReplayDialog;
import com.syrabex.libbase.utils.gson.GsonUtil;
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
 * AI result: /live/CallAIResultActivity with the watched match shows the host and the watch time;
 * "video call" looks the host up (GET /v1/user/info) and, as she is not live, asks a new match (POST
 * /v2/chat/matchingCall/start, matchType 2) and offers it in the replay card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class AiTrialResultTest {

    private static final long HOST = 300051L;

    @Test
    public void resultCallVideoAsksANewMatchAndOffersTheReplay() throws Exception {
        UserBean me = Session.login();
        me.setSex(2);
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v2/user/guide/recharge/info/new", "{\"code\":0,\"msg\":\"\",\"result\":[]}");
        backend.answer("GET /v1/user/info", "{\"code\":0,\"msg\":\"\",\"result\":{\"userId\":" + HOST + ",\"nickname\":\"Aria\",\"state\":0}}");
        backend.answer("POST /v2/chat/matchingCall/start", "{\"code\":0,\"msg\":\"\",\"result\":{\"isSuccess\":true,\"matchId\":94,"
                + "\"userBasic\":{\"userId\":300052,\"nickname\":\"Nova\",\"country\":\"US\",\"sex\":1}}}");
        CallMatchBean watched = GsonUtil.fromJson(AiTrialTest.MATCH, CallMatchBean.class);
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

}
