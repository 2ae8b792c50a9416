package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.smartfoxserver.v2.entities.data.SFSObject;
import com.syrabex.StartApplication;
import com.syrabex.libservice.manager.party.PartyManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import sfs2x.client.StandInServer;
import sfs2x.client.entities.variables.SFSRoomVariable;

/**
 * Party room: a guest opens PartyRoomActivity as the party lists do (the rooms as JSON, the tapped
 * position), joins over IM:partyJoin, taps an empty seat and sees the seat taken once the server's
 * IM:partyMicStart handler sets the seat's room variable.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PartyRoomSeatTest {

    private static final long HOST_ID = 200002L;

    private final List<String> commands = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        Session.clearHandlers("partyJoin", "partyMicStart");
    }

    @Test
    public void guestTakesAnEmptySeatAndTheSeatVariableFillsIt() throws Exception {
        Session.login();

        StandInServer.get().setExtensionHandler("partyMicStart", (srv, sender, cmd, params, room) -> {
            commands.add(cmd + ":" + params.getLong("micUid"));
            SFSObject seat = new SFSObject();
            seat.putLong("micId", params.getLong("micUid"));
            srv.setRoomVariables(room, Collections.singletonList(new SFSRoomVariable("micSite1", seat)));
            Session.success(srv, sender, params, new SFSObject());
        });
        Activity activity = Session.joinParty(HOST_ID, commands);
        assertEquals("partyJoin:" + HOST_ID, commands.get(0));

        View seat1 = activity.findViewById(R.id.partySeatView).findViewById(R.id.partySeat1);
        seat1.performClick();
        Session.waitFor("seat 1", () -> PartyManager.getInstance().getRoom().getMicSite1().getMicId() == 100001L);

        assertEquals("partyMicStart:100001", commands.get(1));
        assertTrue(PartyManager.getInstance().isUserOnMic());
        Session.idle(200);
        assertEquals(View.VISIBLE, seat1.findViewById(R.id.imgSeatAvatar).getVisibility());
        assertEquals("Stand-in User", ((TextView) seat1.findViewById(R.id.tvSeatNickname)).getText().toString());
    }
}
