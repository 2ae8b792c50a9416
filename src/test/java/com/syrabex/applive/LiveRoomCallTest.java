package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.CallWorkActivity;
import com.syrabex.applive.ui.activity.LiveRoomActivity;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.server.result.AppKeys;
import com.syrabex.libservice.utils.UserUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.StandInBackend;

/**
 * Video-call the anchor from the room: a viewer's call button (clCall) closes the room first (IM:liveQuit;
 * the call is handed to the room over RxBus tag_live_room_call_user), then starts a call to the anchor
 * (POST /v2/chat/call/start with the anchor as answerer, then /v1/chat/call/prepare) and the call page opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class LiveRoomCallTest {

    private ActivityController<LiveRoomActivity> room;
    private final List<String> commands = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        Session.clearHandlers("liveJoin", "liveQuit");
        Session.close(room);
    }

    @Test
    public void callButtonCallsTheAnchorAndOpensTheCallPage() throws Exception {
        long anchor = LiveRoomWatchTest.ANCHOR_ID;
        StandInBackend backend = StartApplication.backend();
        Session.callAnswers(556, anchor, "Anchor Amy");
        // The screen the viewer came from stays under the room (the call starts from it once the room is gone).
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        room = LiveRoomWatchTest.enterRoom(commands);
        UserUtil.getCurrentUser().setCallVideo(true);
        KVUtil.put("tagAppKeys", GsonUtil.fromJson("{\"agoraAppId\":\"stand-in-app\"}", AppKeys.class));
        Session.answerLiveQuit(commands);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        room.get().findViewById(R.id.clCall).performClick();
        Intent page = Session.awaitStarted("call page");
        assertEquals("liveQuit:" + anchor, commands.get(commands.size() - 1));
        assertTrue(room.get().isFinishing());
        assertEquals(CallWorkActivity.class.getName(), page.getComponent().getClassName());
        StandInBackend.Request start = backend.requests().stream().filter(r -> r.path.equals("/v2/chat/call/start")).findFirst().get();
        assertTrue(start.params, start.params.contains("\"answerId\":" + anchor));
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/v1/chat/call/prepare") && r.params.contains(String.valueOf(anchor))));
    }
}
