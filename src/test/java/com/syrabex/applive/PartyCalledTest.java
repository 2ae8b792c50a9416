package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.smartfoxserver.v2.entities.data.SFSObject;
import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.CallWorkActivity;
import com.syrabex.applive.ui.dialog.PartyCalledDialog;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.server.entity.UserBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.StandInBackend;
import sfs2x.client.StandInServer;

/**
 * A woman in a party (a guest) gets a 1v1 call: the IM call message (START) shows PartyCalledDialog over the room
 * with the caller's name; pick-up quits the party (IM:partyQuit), the room closes and the call page opens and
 * answers the call (POST /v2/chat/call/answer, operation 1 = accept).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PartyCalledTest {

    private static final long HOST_ID = 200002L;

    private final List<String> commands = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        Session.clearHandlers("partyJoin", "partyQuit");
    }

    /** The server's call message (video call flag, "START") of a call from the caller to the user, sent now. */
    static void incomingCall(UserBean me, long callId, long callerId, String callerName) throws Exception {
        StandInServer server = StandInServer.get();
        Session.waitFor("IM login", () -> server.getUser("hc-message", String.valueOf(me.getUserId())) != null);
        Session.callMessage(me, 1073741824L, "START", "{\"callId\":" + callId + ",\"callType\":2,\"channelId\":\"call-" + callId
                + "\",\"userToken\":\"t\",\"price\":60,\"senderId\":" + callerId + ",\"senderNickname\":\"" + callerName + "\",\"senderSex\":2}");
    }

    /**
     * Runs the main looper task by task until PartyCalledDialog shows, then stops its slide-in: Robolectric's view
     * animation runner can't animate a window's root view (ClassCastException ViewRootImpl -> View).
     */
    static Dialog awaitCalledDialog() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (long end = System.currentTimeMillis() + 30000; !(ShadowDialog.getLatestDialog() instanceof PartyCalledDialog && ShadowDialog.getLatestDialog().isShowing()); ) {
            assertTrue("timed out waiting for the called dialog", System.currentTimeMillis() < end);
            if (main.isIdle()) { // a millisecond at a time: the dialog shows before the next frame runs
                main.idleFor(Duration.ofMillis(1));
                Thread.sleep(2);
            } else {
                main.runOneTask();
            }
        }
        Dialog called = ShadowDialog.getLatestDialog();
        called.getWindow().getDecorView().clearAnimation();
        return called;
    }

    @Test
    public void guestPicksUpLeavesThePartyIntoTheCall() throws Exception {
        Session.rtcKeys();
        UserBean me = Session.login();
        StandInBackend backend = StartApplication.backend();
        backend.answer("POST /v2/chat/call/answer", "{\"code\":0,\"msg\":\"\",\"result\":null}");
        StandInServer.get().setExtensionHandler("partyQuit", (srv, sender, cmd, params, room) -> {
            commands.add(cmd + ":" + params.getLong("partyId"));
            Session.success(srv, sender, params, new SFSObject());
        });
        Activity room = Session.joinParty(HOST_ID, commands);

        incomingCall(me, 881, 300007, "Leo");
        Dialog called = awaitCalledDialog();
        assertEquals("Leo", ((TextView) called.findViewById(R.id.tvUserName)).getText().toString());
        assertTrue("no call page while the room shows the call", shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null);

        called.findViewById(R.id.imgPickUp).performClick();
        Session.waitFor("room closed", room::isFinishing);
        assertEquals("partyQuit:" + HOST_ID, commands.get(1));
        Intent call = null;
        for (Intent next; call == null; ) {
            next = Session.awaitStarted("call page");
            call = CallWorkActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        }
        assertTrue(CallManager.getInstance().getCallBean().isAutoPickUp());
        Robolectric.buildActivity(CallWorkActivity.class, call).setup();
        Session.waitFor("answer", () -> backend.requests().stream().anyMatch(r -> r.path.equals("/v2/chat/call/answer")));
        String answer = backend.requests().stream().filter(r -> r.path.equals("/v2/chat/call/answer")).findFirst().get().params;
        assertTrue(answer, answer.contains("\"callId\":881") && answer.contains("\"callOperation\":1"));
    }
}
