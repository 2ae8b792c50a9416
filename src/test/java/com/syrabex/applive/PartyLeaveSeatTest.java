package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.smartfoxserver.v2.entities.data.SFSObject;
import com.syrabex.StartApplication;
import com.syrabex.applive.ui.dialog.PartyMoreMenuDialog;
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

import sfs2x.client.StandInServer;
import sfs2x.client.entities.variables.SFSRoomVariable;

/**
 * Leaving a seat: a seated guest opens the "more" menu, picks "Leave mic queue" (between Recharge and
 * Report, the tools of a guest without video), confirms, and the app sends IM:partyMicStop for
 * itself; the seat empties when the server clears the seat variable.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PartyLeaveSeatTest {

    private static final long HOST_ID = 200002L;

    private final List<String> commands = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        Session.clearHandlers("partyJoin", "partyMicStart", "partyMicStop");
    }

    /** The party extension's seat answer: micSite1 holds the user (or nobody), then a success receipt. */
    static StandInServer.ExtensionHandler seat(List<String> commands, long occupant) {
        return (srv, sender, cmd, params, room) -> {
            commands.add(cmd + ":" + params.getLong("micUid"));
            SFSObject seat = new SFSObject();
            if (occupant != 0) {
                seat.putLong("micId", occupant);
            }
            srv.setRoomVariables(room, Collections.singletonList(new SFSRoomVariable("micSite1", seat)));
            Session.success(srv, sender, params, new SFSObject());
        };
    }

    @Test
    public void seatedGuestLeavesTheSeatFromTheMoreMenu() throws Exception {
        long me = Session.login().getUserId();
        StandInServer.get().setExtensionHandler("partyMicStart", seat(commands, me));
        StandInServer.get().setExtensionHandler("partyMicStop", seat(commands, 0));
        Activity room = Session.joinParty(HOST_ID, commands);
        room.findViewById(R.id.partySeatView).findViewById(R.id.partySeat1).performClick();
        Session.waitFor("seated", () -> PartyManager.getInstance().isUserOnMic());

        room.findViewById(R.id.imgMenuMore).performClick();
        Session.waitFor("more menu", () -> ShadowDialog.getLatestDialog() instanceof PartyMoreMenuDialog);
        RecyclerView tools = ShadowDialog.getLatestDialog().findViewById(R.id.rvTools);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) tools.getAdapter();
        assertEquals(3, adapter.getItemCount());
        RecyclerView.ViewHolder leaveMic = adapter.createViewHolder(tools, adapter.getItemViewType(1));
        adapter.bindViewHolder(leaveMic, 1);
        leaveMic.itemView.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.positive).performClick();

        Session.waitFor("seat left", () -> !PartyManager.getInstance().isUserOnMic());
        assertEquals("partyMicStop:" + me, commands.get(2));
        assertFalse(confirm.isShowing());
        assertTrue(commands.get(1).startsWith("partyMicStart"));
    }
}
