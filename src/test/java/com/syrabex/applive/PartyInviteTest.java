package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

import com.smartfoxserver.v2.entities.data.SFSObject;
import com.syrabex.StartApplication;
import com.syrabex.libservice.manager.party.PartyManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import account.UserManager;
import sfs2x.client.StandInServer;
import sfs2x.client.entities.variables.SFSRoomVariable;

/**
 * The host invites a user to a seat; the user accepts: the invite (IM partyMessagePublic type
 * 1048576) shows PartyInviteDialog with its text; "agree" closes it and sends
 * IM:partyMicStart for the user, who then sits on the seat the server gives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PartyInviteTest {

    private static final long HOST_ID = 200006L;

    @After
    public void tearDown() {
        StandInServer.get().setExtensionHandler("partyJoin", null);
        StandInServer.get().setExtensionHandler("partyMicStart", null);
    }

    @Test
    public void acceptedInviteTakesASeat() throws Exception {
        long me = Session.login().getUserId();
        List<String> commands = new CopyOnWriteArrayList<>();
        StandInServer server = StandInServer.get();
        server.setExtensionHandler("partyMicStart", (srv, sender, cmd, params, room) -> {
            commands.add(cmd + ":" + params.getLong("micUid"));
            SFSObject seat = new SFSObject();
            seat.putLong("micId", params.getLong("micUid"));
            srv.setRoomVariables(room, Collections.singletonList(new SFSRoomVariable("micSite2", seat)));
            Session.success(srv, sender, params, new SFSObject());
        });
        Session.joinParty(HOST_ID, commands);

        SFSObject invite = new SFSObject();
        invite.putInt("type", 1048576);
        invite.putUtfString("ext", "{\"content\":\"Come up and sing\",\"waitTime\":15000}");
        server.sendExtensionResponse(server.getUser("hc-party", String.valueOf(me)), "partyMessagePublic", invite,
                server.getRoom("hc-party", String.valueOf(HOST_ID)));
        Session.waitFor("invite", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnAgree) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Come up and sing", ((TextView) dialog.findViewById(R.id.tvInviteContent)).getText().toString());

        dialog.findViewById(R.id.btnAgree).performClick();
        assertFalse(dialog.isShowing());
        Session.waitFor("seat 2", () -> PartyManager.getInstance().getRoom().getMicSite2().getMicId() == me);
        assertEquals("partyMicStart:" + me, commands.get(1));
    }
}
