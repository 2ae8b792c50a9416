package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.GreetingSendActivity;
import com.syrabex.apphome.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.StandInBackend;

/**
 * Greetings: the send screen (/live/greetingSend, LiveHome's "hi" button) shows the host's templates and
 * the users to greet; "send" on a user posts the selected template to that user and marks the row sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class GreetSendTest {

    @Test
    public void sendingTheSelectedTemplateToAUserMarksTheRowSent() throws Exception {
        Session.login();
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/user/greet/template/list", "{\"code\":0,\"msg\":\"\",\"result\":{\"add\":true,"
                + "\"greetTemplateList\":[{\"id\":7,\"content\":\"Hello, call me\",\"status\":1},{\"id\":8,\"content\":\"Hi\",\"status\":1}]}}");
        backend.answer("GET /v1/chat/greet/message/list", "{\"code\":0,\"msg\":\"\",\"result\":["
                + "{\"userId\":300001,\"nickname\":\"Lina\"},{\"userId\":300002,\"nickname\":\"Omar\"}]}");
        backend.answer("POST /v1/chat/greet/message/send", "{\"code\":0,\"msg\":\"\",\"result\":null}");

        GreetingSendActivity screen = AppRun.open(GreetingSendActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GreetingSendActivity.class)).get();
        RecyclerView templates = screen.findViewById(R.id.recycler);
        Session.waitFor("templates and users", () -> templates.getAdapter().getItemCount() == 3
                && AppRun.texts(screen.findViewById(R.id.recyclerList)).contains("Omar"));
        assertTrue(AppRun.texts(templates).contains("Hello, call me"));

        TextView send = screen.findViewById(R.id.recyclerList).findViewById(R.id.tvSend);
        assertEquals(screen.getString(R.string.live_greet_send), send.getText().toString());
        send.performClick();
        Session.waitFor("greeting sent", () -> backend.requests().stream().anyMatch(r -> r.path.equals("/v1/chat/greet/message/send")));
        String params = backend.requests().stream().filter(r -> r.path.equals("/v1/chat/greet/message/send")).findFirst().get().params;
        assertTrue(params, params.contains("\"recipient\":300001") && params.contains("\"greetTemplateId\":7"));

        Session.waitFor("row marked sent", () -> AppRun.texts(screen.findViewById(R.id.recyclerList))
                .contains(screen.getString(R.string.live_greet_sent))
                && !((TextView) screen.findViewById(R.id.recyclerList).findViewById(R.id.tvSend)).isEnabled());
    }
}
