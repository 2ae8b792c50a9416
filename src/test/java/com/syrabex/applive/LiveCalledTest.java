package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.LiveRoomActivity;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.utils.UserUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.StandInBackend;
import io.agora.rtc2.internal.RtcEngineImpl;

/**
 * Anchor answers a call while live: live + waiting (live mode 0), the server's live start names the anchor's call
 * channel; a call on it (IM START) is answered in the room (LiveRoomCallFragment: POST /v2/chat/call/answer, accept),
 * the room quits the live (IM:liveQuit) but stays open and shows the calling page over it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class LiveCalledTest {

    private static final long CALL_ID = 882L;
    private static final long CALLER_ID = 300008L;

    private ActivityController<LiveRoomActivity> room;
    private final List<String> commands = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        Session.clearHandlers("liveStart", "liveQuit");
        Session.close(room);
    }

    @Test
    public void anchorAnswersInTheRoom() throws Exception {
        StandInBackend backend = StartApplication.backend();
        backend.answer("POST /v2/chat/call/answer", "{\"code\":0,\"msg\":\"\",\"result\":null}");
        Session.answerLiveQuit(commands);
        room = AnchorLiveTest.goLive(0, commands, "call-" + CALL_ID);
        UserBean me = UserUtil.getCurrentUser();
        long myId = me.getUserId();
        Session.waitFor("call channel", () -> room.get().getSupportFragmentManager().findFragmentByTag("LiveRoomCallFragment") != null);
        Session.idle(500);

        RtcEngineImpl.addRemoteUser("call-" + CALL_ID, (int) CALLER_ID); // the caller is in the call channel
        PartyCalledTest.incomingCall(me, CALL_ID, CALLER_ID, "Leo");
        Session.waitFor("answer", () -> backend.requests().stream().anyMatch(r -> r.path.equals("/v2/chat/call/answer")));
        String answer = backend.requests().stream().filter(r -> r.path.equals("/v2/chat/call/answer")).findFirst().get().params;
        assertTrue(answer, answer.contains("\"callId\":" + CALL_ID) && answer.contains("\"callOperation\":1"));
        Session.waitFor("calling page", () -> room.get().getSupportFragmentManager().findFragmentByTag("/live/call/calling") != null);
        Session.waitFor("live quit", () -> commands.contains("liveQuit:" + myId));
        Session.idle(1000);
        assertFalse(room.get().isFinishing());
        assertEquals(View.VISIBLE, room.get().findViewById(R.id.flCallContent).getVisibility());
    }
}
