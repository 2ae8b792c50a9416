package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.CallFakeActivity;
import com.syrabex.applive.ui.activity.CallWorkActivity;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.server.entity.UserCommonBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import backend.StandInBackend;

/**
 * Fake incoming call from a recommended user: /live/callFake with the user (as the live lists pass
 * it) rings with the user's name and a 5 s countdown; pick-up starts a real call to that user
 * (CallManager.startVoiceCall: POST /v2/chat/call/start, answerId, callType 2), which opens the call page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class CallFakeTest {

    private static final long CALLER = 300011L;

    @Test
    public void ringingScreenPickUpStartsAVoiceCall() throws Exception {
        Session.login().setCallVideo(true);
        StandInBackend backend = StartApplication.backend();
        Session.callAnswers(556, CALLER, "Lina");
        UserCommonBean caller = GsonUtil.fromJson("{\"userId\":" + CALLER + ",\"nickname\":\"Lina\",\"sex\":1,\"country\":\"US\"}",
                UserCommonBean.class);

        ShadowChoreographer.setPaused(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallFakeActivity.class)
                .putExtra("userCommonBean", caller).putExtra("type", 1);
        Activity ringing = Robolectric.buildActivity(CallFakeActivity.class, intent).setup().get();
        assertEquals("Lina", ((TextView) ringing.findViewById(R.id.tvName)).getText().toString());
        assertEquals("(5s)", ((TextView) ringing.findViewById(R.id.tvTime)).getText().toString());

        ringing.findViewById(R.id.imgPickUp).performClick();
        Session.waitFor("call page", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        StandInBackend.Request start = backend.requests().stream().filter(r -> r.path.equals("/v2/chat/call/start")).findFirst().get();
        assertTrue(start.params, start.params.contains("\"answerId\":" + CALLER));
        assertTrue(start.params, start.params.contains("\"callType\":2"));
        assertEquals(CallWorkActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
