package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.CallWorkActivity;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatCallMessage;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.server.result.AppKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import backend.StandInBackend;

/**
 * Receiving a call: an incoming call message opens the call page for the called side (the caller's
 * name, a pick-up button); pick-up answers it (POST /v2/chat/call/answer, operation 1 = accept).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class CallAnswerTest {

    @Test
    public void calleePicksUpAndTheAnswerIsSent() throws Exception {
        Activity page = ringingPage();
        assertEquals("Leo", ((TextView) page.findViewById(R.id.tvName)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.imgPickUp).getVisibility());

        page.findViewById(R.id.imgPickUp).performClick();
        String answer = answer();
        assertTrue(answer, answer.contains("\"callId\":777") && answer.contains("\"callOperation\":1"));
    }

    /** An incoming call 777 from Leo, not picked up at once: the call page on its called screen. */
    static Activity ringingPage() throws Exception {
        return ringingPage(2);
    }

    /** The same call from a caller of the given sex. */
    static Activity ringingPage(int senderSex) throws Exception {
        Session.login();
        KVUtil.put("tagAppKeys", GsonUtil.fromJson("{\"agoraAppId\":\"stand-in-app\"}", AppKeys.class));
        StartApplication.backend().answer("POST /v2/chat/call/answer", "{\"code\":0,\"msg\":\"\",\"result\":null}");
        ChatCallMessage incoming = GsonUtil.fromJson("{\"callId\":777,\"callType\":2,\"channelId\":\"call-777\",\"userToken\":\"t\","
                + "\"price\":60,\"isFree\":true,\"senderId\":300003,\"senderNickname\":\"Leo\",\"senderSex\":" + senderSex + ","
                + "\"senderBirth\":\"788918400000\",\"senderCountry\":\"US\"}", ChatCallMessage.class);

        AppRouter.triggerCall(incoming, false);
        Session.waitFor("call page", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CallWorkActivity.class.getName(), opened.getComponent().getClassName());
        ShadowChoreographer.setPaused(false);
        Activity page = Robolectric.buildActivity(CallWorkActivity.class, opened).setup().get();
        Session.waitFor("called screen", () -> page.findViewById(R.id.imgPickUp) != null);
        return page;
    }

    /** The answer the app sent (POST /v2/chat/call/answer), once it is sent. */
    static String answer() throws InterruptedException {
        StandInBackend backend = StartApplication.backend();
        Session.waitFor("answer", () -> backend.requests().stream().anyMatch(r -> r.path.equals("/v2/chat/call/answer")));
        return backend.requests().stream().filter(r -> r.path.equals("/v2/chat/call/answer")).findFirst().get().params;
    }
}
