package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syrabex.StartApplication;
import com.syrabex.applive.server.entiey.GreetMessageBean;
import com.syrabex.applive.ui.activity.GreetingMessageActivity;
import com.syrabex.apphome.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.StandInBackend;

/**
 * Edit a greeting template: /live/greetingMessage with the template (as GreetingSend's edit button passes
 * it); a changed text with the same picture saves without an upload (POST /v1/user/greet/template/save with
 * the template's id, the user, the new text and the picture); the review notice's "I know" closes the
 * screen with result 999, which closes GreetingSend too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class GreetTemplateEditTest {

    @Test
    public void changedTextIsSavedAndTheScreenClosesForReview() throws Exception {
        Session.login();
        StandInBackend backend = StartApplication.backend();
        backend.answer("POST /v1/user/greet/template/save", "{\"code\":0,\"msg\":\"\",\"result\":null}");
        GreetMessageBean template = new GreetMessageBean();
        template.setId(7);
        template.setContent("Hello, call me");
        template.setPic("https://cdn.example/cover/greet7.jpg");

        GreetingMessageActivity screen = AppRun.open(GreetingMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GreetingMessageActivity.class).putExtra("greetMessage", template)).get();
        EditText input = screen.findViewById(R.id.etGreetingInput);
        assertEquals("Hello, call me", input.getText().toString());
        input.setText("  Hi, I am online now ");
        Session.idle(100);
        assertTrue(screen.findViewById(R.id.tvConfirm).isEnabled());
        screen.findViewById(R.id.tvConfirm).performClick();

        Session.waitFor("template saved", () -> backend.requests().stream().anyMatch(r -> r.path.equals("/v1/user/greet/template/save")));
        JsonObject saved = JsonParser.parseString(backend.requests().stream()
                .filter(r -> r.path.equals("/v1/user/greet/template/save")).findFirst().get().params).getAsJsonObject();
        assertEquals(7, saved.get("id").getAsInt());
        assertEquals(100001L, saved.get("userId").getAsLong());
        assertEquals("Hi, I am online now", saved.get("content").getAsString());
        assertEquals("https://cdn.example/cover/greet7.jpg", saved.get("pic").getAsString());
        assertTrue(backend.requests().stream().noneMatch(r -> r.path.contains("upload")));

        Session.waitFor("review notice", () -> com.syrabex.appuser.AppRun.clickDialogText(screen.getString(R.string.i_know)));
        assertTrue(screen.isFinishing());
        assertEquals(999, shadowOf(screen).getResultCode());
    }
}
