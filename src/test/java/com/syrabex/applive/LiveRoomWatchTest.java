package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.smartfoxserver.v2.entities.data.SFSObject;
import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.LiveRoomActivity;
import com.syrabex.apphome.AppRun;
import com.syrabex.libservice.manager.message.core.MessageCenter;
import com.syrabex.libservice.manager.party.PartyManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import sfs2x.client.StandInServer;
import sfs2x.client.entities.User;
import sfs2x.client.entities.variables.SFSRoomVariable;

/**
 * Watch a live room: a viewer opens LiveRoomActivity with the anchor's id as LiveRoomNavigator does; the
 * room fragment joins over IM:liveJoin (the stand-in's live extension puts the viewer into the anchor's
 * room), the anchor's name shows, and leaving through the close button's confirm sends IM:liveQuit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class LiveRoomWatchTest {

    static final long ANCHOR_ID = 200003L;

    private ActivityController<LiveRoomActivity> room;
    private final List<String> commands = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        Session.clearHandlers("liveJoin", "liveQuit");
        Session.close(room);
    }

    /** Answers a room command as the live extension does: a "success" receipt carrying the request's msgId. */
    static void success(StandInServer server, User to, ISFSObject request, ISFSObject result) {
        Session.success(server, to, request, result);
    }

    /** Opens the anchor's live room as a viewer, the stand-in answering liveJoin; returns once joined. */
    static ActivityController<LiveRoomActivity> enterRoom(List<String> commands) throws Exception {
        Session.login();
        StartApplication.backend().answer("POST /v1/party/live/page/list", "{\"code\":0,\"msg\":\"\",\"result\":{\"list\":[]}}");
        StandInServer.get().setExtensionHandler("liveJoin", (srv, sender, cmd, params, r) -> {
            commands.add(cmd + ":" + params.getLong("partyId"));
            srv.joinRoom(sender, String.valueOf(ANCHOR_ID));
            srv.setRoomVariables(srv.getRoom("hc-party", String.valueOf(ANCHOR_ID)),
                    List.of(new SFSRoomVariable("partyId", String.valueOf(ANCHOR_ID)), new SFSRoomVariable("nickname", "Anchor Amy")));
            SFSObject result = new SFSObject();
            result.putLong("partyId", ANCHOR_ID);
            result.putUtfString("channelId", "live-" + ANCHOR_ID);
            result.putUtfString("agoraToken", "token");
            success(srv, sender, params, result);
        });
        Session.waitFor("party channel", () -> MessageCenter.getInstance().isPartyReady());
        ActivityController<LiveRoomActivity> room = AppRun.open(LiveRoomActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveRoomActivity.class).putExtra("roomId", ANCHOR_ID));
        // Up to three of Session's 10 s rounds: the join runs over the IM and room threads, slow on a loaded host.
        for (int round = 1; ; round++) {
            try {
                Session.waitFor("joined", () -> !commands.isEmpty() && PartyManager.getInstance().getPartyId() == ANCHOR_ID);
                break;
            } catch (AssertionError e) {
                if (round == 3) {
                    throw e;
                }
            }
        }
        return room;
    }

    /** After a test that entered the room: takes the liveJoin answer away and closes the room, if any. */
    static void leave(ActivityController<LiveRoomActivity> room) {
        Session.clearHandlers("liveJoin");
        Session.close(room);
    }

    @Test
    public void viewerJoinsSeesTheAnchorAndLeaves() throws Exception {
        room = enterRoom(commands);
        assertEquals("liveJoin:" + ANCHOR_ID, commands.get(0));
        TextView anchorName = room.get().findViewById(R.id.tvAnchorName);
        Session.waitFor("anchor name", () -> "Anchor Amy".contentEquals(anchorName.getText()));

        Session.answerLiveQuit(commands);
        room.get().findViewById(R.id.ivClose).performClick();
        assertTrue(com.syrabex.appuser.AppRun.clickDialogText(room.get().getString(R.string.confirm)));
        Session.waitFor("quit", () -> commands.size() == 2);
        assertEquals("liveQuit:" + ANCHOR_ID, commands.get(1));
    }
}
