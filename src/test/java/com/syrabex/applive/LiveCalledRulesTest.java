package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.CallWorkActivity;
import com.syrabex.applive.ui.activity.LiveRoomActivity;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.server.entity.CallBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import account.UserManager;

/**
 * The anchor's other branch: live only (live mode 1), a call that isn't on a call channel of the live: the room
 * quits the live (IM:liveQuit), closes, and the call page opens for the call, picked up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class LiveCalledRulesTest {

    private ActivityController<LiveRoomActivity> room;
    private final List<String> commands = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        Session.clearHandlers("liveStart", "liveQuit");
        Session.close(room);
    }

    @Test
    public void liveOnlyAnchorLeavesTheRoomForTheCallPage() throws Exception {
        room = AnchorLiveTest.goLive(1, commands);
        long myId = PartyManager.getInstance().getPartyId();
        Session.answerLiveQuit(commands);
        Session.idle(500);

        PartyCalledTest.incomingCall(UserManager.getInstance().getUserBean(), 893, 300007, "Leo");
        Session.waitFor("live quit", () -> commands.contains("liveQuit:" + myId));
        Session.waitFor("room closed", () -> room.get().isFinishing());
        Intent call = Session.awaitStarted("call page");
        assertEquals(CallWorkActivity.class.getName(), call.getComponent().getClassName());
        CallBean bean = CallManager.getInstance().getCallBean();
        assertEquals(893, bean.getCallId());
        assertTrue(bean.isCalled() && bean.isAutoPickUp());
        assertEquals((int) myId, bean.getFromLiveRoomId());
    }
}
