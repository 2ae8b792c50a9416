package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.smartfoxserver.v2.entities.data.SFSObject;
import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.LiveRoomActivity;
import com.syrabex.apphome.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import sfs2x.client.StandInServer;

/**
 * Chat in a live room: in the joined room, the chat bar opens the input sheet; the typed text goes out as
 * IM:partyPublicScreenMessage and shows in the room's chat feed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class LiveRoomChatTest {

    private ActivityController<LiveRoomActivity> room;
    private final List<String> commands = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        Session.clearHandlers("liveJoin", "partyPublicScreenMessage");
        Session.close(room);
    }

    @Test
    public void typedTextGoesToTheRoomAndShowsInTheFeed() throws Exception {
        room = LiveRoomWatchTest.enterRoom(commands);
        StandInServer.get().setExtensionHandler("partyPublicScreenMessage", (srv, sender, cmd, params, r) -> {
            commands.add(cmd + ":" + params.getUtfString("content") + ":" + params.getInt("partyType"));
            Session.success(srv, sender, params, new SFSObject());
        });

        room.get().findViewById(R.id.llEditChat).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        assertTrue(input.isShowing());
        ((EditText) input.findViewById(R.id.etChat)).setText("  Hello anchor ");
        input.findViewById(R.id.tvChatSend).performClick();

        Session.waitFor("chat sent", () -> commands.size() == 2);
        assertEquals("partyPublicScreenMessage:Hello anchor:2", commands.get(1));
        Session.waitFor("chat line", () -> AppRun.texts(room.get().findViewById(R.id.partyChatView)).stream().anyMatch(t -> t.contains("Hello anchor")));
    }
}
