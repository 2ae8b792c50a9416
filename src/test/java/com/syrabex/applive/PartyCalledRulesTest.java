package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CompoundButton;

import com.syrabex.StartApplication;
import com.syrabex.libservice.server.entity.UserBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import backend.StandInBackend;

/**
 * The party guest's call prompt declines: hang-up refuses the call (POST /v2/chat/call/answer, operation 2); the
 * do-not-disturb switch refuses it too and keeps rejecting calls (POST /v1/party/prepare/keepReject). Either way
 * the prompt closes and the guest stays in the party: no quit, no call page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PartyCalledRulesTest {

    private static final long HOST_ID = 200003L;

    private final List<String> commands = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        Session.clearHandlers("partyJoin");
    }

    @Test
    public void hangUpAndDoNotDisturbRefuseAndStay() throws Exception {
        UserBean me = Session.login();
        StandInBackend backend = StartApplication.backend();
        backend.answer("POST /v2/chat/call/answer", "{\"code\":0,\"msg\":\"\",\"result\":null}");
        backend.answer("POST /v1/party/prepare/keepReject", "{\"code\":0,\"msg\":\"\",\"result\":null}");
        Activity room = Session.joinParty(HOST_ID, commands);

        PartyCalledTest.incomingCall(me, 891, 300007, "Leo");
        Dialog first = PartyCalledTest.awaitCalledDialog();
        first.findViewById(R.id.imgHangUp).performClick();
        Session.waitFor("refused", () -> answers(backend).size() == 1);
        assertFalse(first.isShowing());
        assertTrue(answers(backend).get(0), answers(backend).get(0).contains("\"callId\":891") && answers(backend).get(0).contains("\"callOperation\":2"));

        PartyCalledTest.incomingCall(me, 892, 300009, "Max");
        Dialog second = PartyCalledTest.awaitCalledDialog();
        ((CompoundButton) second.findViewById(R.id.notShowSwitch)).setChecked(true);
        Session.waitFor("do not disturb", () -> backend.requests().stream().anyMatch(r -> r.path.equals("/v1/party/prepare/keepReject")));
        Session.waitFor("refused", () -> answers(backend).size() == 2);
        assertFalse(second.isShowing());
        assertTrue(answers(backend).get(1), answers(backend).get(1).contains("\"callId\":892") && answers(backend).get(1).contains("\"callOperation\":2"));

        Session.idle(1000);
        assertFalse(room.isFinishing());
        assertEquals(1, commands.size()); // the join only
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    private static List<String> answers(StandInBackend backend) {
        return backend.requests().stream().filter(r -> r.path.equals("/v2/chat/call/answer")).map(r -> r.params).collect(Collectors.toList());
    }
}
