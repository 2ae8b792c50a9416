package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.CallWorkActivity;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.server.result.AppKeys;
import com.syrabex.libservice.manager.call.CallManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import backend.StandInBackend;

/**
 * Calling a user: CallManager starts the call (POST /v2/chat/call/start for the user, then
 * /v1/chat/call/prepare for the answerer), then the call page opens on the dialing screen with the
 * callee's name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class CallUserTest {

    private static final long CALLEE = 300003L;

    @Test
    public void callingAUserSendsStartAndPrepareThenShowsTheDialingPage() throws Exception {
        Session.login().setCallVideo(true);
        // The app keys the app keeps from GET /v1/user/app/key (the RTC engine's app id).
        KVUtil.put("tagAppKeys", GsonUtil.fromJson("{\"agoraAppId\":\"stand-in-app\"}", AppKeys.class));
        StandInBackend backend = StartApplication.backend();
        Session.callAnswers(555, CALLEE, "Mia");

        ShadowChoreographer.setPaused(false);
        AppCompatActivity userPage = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CallManager.getInstance().startCallWithType(userPage, 3, CALLEE);

        Session.waitFor("call page", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        StandInBackend.Request start = backend.requests().stream().filter(r -> r.path.equals("/v2/chat/call/start")).findFirst().get();
        assertTrue(start.params, start.params.contains("\"answerId\":" + CALLEE));
        assertTrue(start.params, start.params.contains("\"callType\":2"));
        StandInBackend.Request prepare = backend.requests().stream().filter(r -> r.path.equals("/v1/chat/call/prepare")).findFirst().get();
        assertTrue(prepare.params, prepare.params.contains(String.valueOf(CALLEE)));

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CallWorkActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(555L, CallManager.getInstance().getCallBean().getCallId());

        Activity page = Robolectric.buildActivity(CallWorkActivity.class, opened).setup().get();
        Session.waitFor("dialing screen", () -> page.findViewById(R.id.tvName) != null);
        assertEquals("Mia", ((TextView) page.findViewById(R.id.tvName)).getText().toString());
    }
}
