package com.syrabex.applive;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.smartfoxserver.v2.entities.data.SFSObject;
import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.CallWorkActivity;
import com.syrabex.libservice.manager.call.CallWaitingManager;
import com.syrabex.libservice.server.entity.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.StandInBackend;
import sfs2x.client.StandInServer;

/**
 * The host's call-waiting page: waiting started (POST /v1/chat/waitingCall/start) opens the call page
 * on the waiting step: her rating level (GET /v1/user/android/ratingInfo), the no-face countdown
 * while no face is seen, and the users who come online to watch (IM online notice) in its list;
 * "back" ends the waiting (DELETE /v1/chat/waitingCall/end for the session).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class CallWaitingTest {

    @Test
    public void waitingPageShowsLevelFacePromptAndViewersThenEnds() throws Exception {
        Session.rtcKeys();
        UserBean me = Session.login();
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/user/android/ratingInfo", "{\"code\":0,\"msg\":\"\",\"result\":{\"ratingCode\":99}}");
        backend.answer("DELETE /v1/chat/waitingCall/end", "{\"code\":0,\"msg\":\"\",\"result\":null}");
        StandInServer server = StandInServer.get();
        CallWorkActivity page = waitingPage(me);
        Session.waitFor("rating level", () -> "Blue".equals(((TextView) waiting(page).findViewById(R.id.levelDesc)).getText().toString()));
        Session.waitFor("no-face countdown", () -> ((TextView) waiting(page).findViewById(R.id.tvTime)).getText().toString()
                .startsWith("Live dialog waiting face not tracking time "));

        SFSObject online = new SFSObject();
        online.putUtfString("command", "singleMessage");
        online.putLong("type", 16384L);
        online.putLong("seqId", 1L);
        online.putLong("timestamp", System.currentTimeMillis());
        online.putUtfString("msgId", "online-" + System.nanoTime());
        online.putLong("sender", 300061L);
        online.putLong("recipient", me.getUserId());
        online.putUtfString("content", "");
        online.putUtfString("ext", "{\"senderNickname\":\"Viewer Vic\",\"senderHeadUrl\":\"\"}");
        server.sendExtensionResponse(server.getUser("hc-message", String.valueOf(me.getUserId())), "singleMessage", online, null);
        RecyclerView viewers = waiting(page).findViewById(R.id.rvOnline);
        Session.waitFor("viewer online", () -> Session.rowWith(viewers, "Viewer Vic") != null);

        waiting(page).findViewById(R.id.imgBack).performClick();
        Session.waitFor("waiting end", () -> backend.requests().stream().anyMatch(r -> r.path.equals("/v1/chat/waitingCall/end")));
        String end = backend.requests().stream().filter(r -> r.path.equals("/v1/chat/waitingCall/end")).findFirst().get().params;
        assertTrue(end, end.contains("566"));
    }

    /** Starts the waiting as the host does (POST /v1/chat/waitingCall/start, session 566) and opens the call page on its waiting step. */
    static CallWorkActivity waitingPage(UserBean me) throws Exception {
        me.setCallShowUrl("https://media.example/show.jpg");
        StartApplication.backend().answer("POST /v1/chat/waitingCall/start", "{\"code\":0,\"msg\":\"\",\"result\":{\"detailId\":566,"
                + "\"channelId\":\"wait-566\",\"token\":\"rtc-token\",\"detectFaces\":1}}");
        Session.waitFor("IM login", () -> StandInServer.get().getUser("hc-message", String.valueOf(me.getUserId())) != null);

        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CallWaitingManager.getInstance().startWaiting(home, null, null);
        Intent opened = Session.awaitStarted("call page");
        CallWorkActivity page = Robolectric.buildActivity(CallWorkActivity.class, opened).setup().get();
        Session.waitFor("waiting step", () -> waiting(page) != null);
        return page;
    }

    /** The waiting step of the call page, or null. */
    static View waiting(CallWorkActivity page) {
        Fragment fragment = page.getSupportFragmentManager().findFragmentByTag("/live/call/waiting");
        return fragment == null ? null : fragment.getView();
    }
}
