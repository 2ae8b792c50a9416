package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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
 * Delete a greeting template: /live/greetingMessage with the template (as GreetingSend's edit button passes
 * it); "delete" asks first (cancel keeps it, nothing sent), the confirm sends DELETE
 * /v1/user/greet/template/delete with the template's id and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class GreetTemplateDeleteTest {

    @Test
    public void confirmedDeleteRemovesTheTemplateAndCloses() throws Exception {
        Session.login();
        StandInBackend backend = StartApplication.backend();
        backend.answer("DELETE /v1/user/greet/template/delete", "{\"code\":0,\"msg\":\"\",\"result\":null}");
        GreetMessageBean template = new GreetMessageBean();
        template.setId(7);
        template.setContent("Hello, call me");
        template.setPic("https://cdn.example/cover/greet7.jpg");

        GreetingMessageActivity screen = AppRun.open(GreetingMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GreetingMessageActivity.class).putExtra("greetMessage", template)).get();
        screen.findViewById(R.id.tvDelete).performClick();
        assertTrue(com.syrabex.appuser.AppRun.clickDialogText(screen.getString(R.string.cancel)));
        Session.idle(500);
        assertFalse(screen.isFinishing());
        assertTrue(backend.requests().stream().noneMatch(r -> r.path.equals("/v1/user/greet/template/delete")));

        screen.findViewById(R.id.tvDelete).performClick();
        assertTrue(com.syrabex.appuser.AppRun.clickDialogText(screen.getString(R.string.message_item_delete)));
        Session.waitFor("template deleted", () -> screen.isFinishing());
        String sent = backend.requests().stream().filter(r -> r.path.equals("/v1/user/greet/template/delete")).findFirst().get().params;
        assertEquals(sent, 7, JsonParser.parseString(sent).getAsJsonObject().get("id").getAsInt());
        assertEquals("DELETE", backend.requests().stream().filter(r -> r.path.equals("/v1/user/greet/template/delete")).findFirst().get().method);
    }
}
