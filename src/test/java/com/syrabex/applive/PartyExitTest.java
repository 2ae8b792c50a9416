package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.syrabex.StartApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.smartfoxserver.v2.entities.data.SFSObject;
import sfs2x.client.StandInServer;

/**
 * Leaving a party: a guest taps close, confirms, the app sends IM:partyQuit for the party, closes the
 * room and, with no home screen open, opens /home/home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PartyExitTest {

    private static final long HOST_ID = 200002L;

    private final List<String> commands = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        Session.clearHandlers("partyJoin", "partyQuit");
    }

    @Test
    public void guestConfirmsCloseQuitsThePartyAndLeavesTheRoom() throws Exception {
        Session.login();
        StandInServer.get().setExtensionHandler("partyQuit", (srv, sender, cmd, params, room) -> {
            commands.add(cmd + ":" + params.getLong("partyId"));
            Session.success(srv, sender, params, new SFSObject());
        });
        Activity room = Session.joinParty(HOST_ID, commands);

        room.findViewById(R.id.imgMenuClose).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.positive).performClick();

        Session.waitFor("quit", () -> room.isFinishing());
        assertEquals("partyQuit:" + HOST_ID, commands.get(1));
        Session.waitFor("home", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent()
                .getClassName().endsWith("HomeActivity"));
    }
}
