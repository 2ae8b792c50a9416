package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.CallWorkActivity;
import com.syrabex.applive.ui.activity.LiveRoomActivity;
import com.syrabex.applive.ui.activity.LiveRoomResultActivity;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.server.entity.CallBean;
import com.syrabex.libservice.server.entity.UserBean;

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
import java.util.stream.Collectors;

import account.UserManager;
import backend.StandInBackend;
import io.agora.rtc2.internal.RtcEngineImpl;

/**
 * A viewer in a live room gets a 1v1 call: the room shows PartyCalledDialog. The do-not-disturb switch refuses the
 * call (POST /v2/chat/call/answer, operation 2) and sets the room busy (POST /v1/party/live/updateBusy), the viewer
 * staying in the room; pick-up quits the live (IM:liveQuit), leaves its RTC connection, the room closes and the call
 * page opens for the call, picked up, with fromLiveRoomId = the room. Hang-up ends the call and, the room being gone
 * (POST /v1/party/live/exist), the finished call page gives way to the room's result page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class LiveViewerCalledTest {

    private ActivityController<LiveRoomActivity> room;
    private final List<String> commands = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        Session.clearHandlers("liveQuit");
        LiveRoomWatchTest.leave(room);
    }

    @Test
    public void doNotDisturbRefusesAndStaysPickUpLeavesIntoTheCall() throws Exception {
        Session.rtcKeys();
        StandInBackend backend = StartApplication.backend();
        backend.answer("POST /v2/chat/call/answer", "{\"code\":0,\"msg\":\"\",\"result\":null}");
        backend.answer("POST /v1/party/live/updateBusy", "{\"code\":0,\"msg\":\"\",\"result\":{\"isBusy\":1}}");
        backend.answer("POST /v2/chat/call/check", "{\"code\":0,\"msg\":\"\",\"result\":{\"callId\":902}}");
        backend.answer("POST /v1/chat/call/end", "{\"code\":0,\"msg\":\"\",\"result\":{\"callId\":902,\"onlineTime\":30}}");
        backend.answer("POST /v1/party/live/exist", "{\"code\":0,\"msg\":\"\",\"result\":{\"existed\":0}}");
        room = LiveRoomWatchTest.enterRoom(commands);
        long anchorId = LiveRoomWatchTest.ANCHOR_ID;
        Session.answerLiveQuit(commands);
        UserBean me = UserManager.getInstance().getUserBean();

        PartyCalledTest.incomingCall(me, 901, 300007, "Leo");
        Dialog first = PartyCalledTest.awaitCalledDialog();
        assertEquals("Leo", ((TextView) first.findViewById(R.id.tvUserName)).getText().toString());
        ((CompoundButton) first.findViewById(R.id.notShowSwitch)).setChecked(true);
        Session.waitFor("busy", () -> backend.requests().stream().anyMatch(q -> q.path.equals("/v1/party/live/updateBusy")));
        String busy = backend.requests().stream().filter(q -> q.path.equals("/v1/party/live/updateBusy")).findFirst().get().params;
        assertTrue(busy, busy.contains("\"partyId\":" + anchorId));
        Session.waitFor("refused", () -> !answers(backend).isEmpty());
        assertTrue(answers(backend).toString(), answers(backend).stream().allMatch(a -> a.contains("\"callId\":901") && a.contains("\"callOperation\":2")));
        Session.idle(1000);
        assertFalse(first.isShowing());
        assertFalse(room.get().isFinishing());
        assertEquals(List.of("liveJoin:" + anchorId), commands);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        PartyCalledTest.incomingCall(me, 902, 300009, "Max");
        PartyCalledTest.awaitCalledDialog().findViewById(R.id.imgPickUp).performClick();
        Session.waitFor("live quit", () -> commands.contains("liveQuit:" + anchorId));
        Session.waitFor("room closed", () -> room.get().isFinishing());
        Intent call = Session.awaitStarted("call page");
        assertEquals(CallWorkActivity.class.getName(), call.getComponent().getClassName());
        CallBean bean = CallManager.getInstance().getCallBean();
        assertEquals(902, bean.getCallId());
        assertTrue(bean.isCalled() && bean.isAutoPickUp());
        assertEquals((int) anchorId, bean.getFromLiveRoomId());

        ActivityController<CallWorkActivity> page = Robolectric.buildActivity(CallWorkActivity.class, call).setup();
        RtcEngineImpl.addRemoteUser("call-902", 300009);
        Session.waitFor("calling page", () -> page.get().getSupportFragmentManager().findFragmentByTag("/live/call/calling") != null);
        page.get().getSupportFragmentManager().findFragmentByTag("/live/call/calling").getView().findViewById(R.id.imgHangUp).performClick();
        Session.waitFor("call page finished", () -> page.get().isFinishing());
        Session.close(page); // the system destroys a finished page
        Intent result = Session.awaitStarted("room result page");
        assertEquals(LiveRoomResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(anchorId, result.getLongExtra("roomId", 0));
    }

    private static List<String> answers(StandInBackend backend) {
        return backend.requests().stream().filter(q -> q.path.equals("/v2/chat/call/answer")).map(q -> q.params).collect(Collectors.toList());
    }
}
