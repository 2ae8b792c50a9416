package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.smartfoxserver.v2.entities.data.SFSObject;
import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.PartyRoomActivity;
import com.syrabex.libservice.manager.message.core.MessageCenter;
import com.syrabex.libservice.manager.party.PartyManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import sfs2x.client.StandInServer;
import sfs2x.client.entities.Room;
import sfs2x.client.entities.User;
import sfs2x.client.entities.variables.SFSRoomVariable;
import sfs2x.client.entities.variables.SFSUserVariable;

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
        StandInServer.get().setExtensionHandler("partyJoin", null);
        StandInServer.get().setExtensionHandler("partyMicStart", null);
    }

    /** Answers a command as the party extension does: a "success" receipt carrying the request's msgId. */
    private static void success(StandInServer server, User to, ISFSObject request, ISFSObject result) {
        result.putUtfString("msgId", request.getUtfString("msgId"));
        server.sendExtensionResponse(to, "success", result, null);
    }

    @Test
    public void guestTakesAnEmptySeatAndTheSeatVariableFillsIt() throws Exception {
        Session.login();

        StandInServer server = StandInServer.get();
        server.setExtensionHandler("partyJoin", (srv, sender, cmd, params, room) -> {
            commands.add(cmd + ":" + params.getLong("partyId"));
            // The party extension puts the guest into the party's room, with the host's room variables.
            String roomName = String.valueOf(params.getLong("partyId"));
            srv.setUserVariables(sender, Collections.singletonList(new SFSUserVariable("nickname", "Stand-in User")));
            srv.joinRoom(sender, roomName);
            Room joined = srv.getRoom("hc-party", roomName);
            srv.setRoomVariables(joined, List.of(new SFSRoomVariable("partyId", String.valueOf(HOST_ID)),
                    new SFSRoomVariable("nickname", "Host")));
            SFSObject result = new SFSObject();
            result.putLong("partyId", HOST_ID);
            result.putUtfString("channelId", "party-" + HOST_ID);
            result.putUtfString("agoraToken", "token");
            success(srv, sender, params, result);
        });
        server.setExtensionHandler("partyMicStart", (srv, sender, cmd, params, room) -> {
            commands.add(cmd + ":" + params.getLong("micUid"));
            SFSObject seat = new SFSObject();
            seat.putLong("micId", params.getLong("micUid"));
            srv.setRoomVariables(room, Collections.singletonList(new SFSRoomVariable("micSite1", seat)));
            success(srv, sender, params, new SFSObject());
        });
        Session.waitFor("party channel", () -> MessageCenter.getInstance().isPartyReady());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PartyRoomActivity.class)
                .putExtra("data", "[{\"partyId\":" + HOST_ID + ",\"partyType\":0}]")
                .putExtra("position", 0);
        Activity activity = Robolectric.buildActivity(PartyRoomActivity.class, intent).setup().get();
        Session.waitFor("join", () -> !commands.isEmpty() && PartyManager.getInstance().getRoom().getPartyId() == HOST_ID);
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
