package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.smartfoxserver.v2.entities.data.SFSObject;
import com.syrabex.StartApplication;
import com.syrabex.applive.ui.dialog.PartyInputDialog;
import com.syrabex.applive.ui.widget.PartyChatView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import sfs2x.client.StandInServer;

/**
 * Party chat: the chat bar opens the input sheet; a typed text sent goes out as
 * IM:partyPublicScreenMessage and shows in the room's chat feed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PartyChatTest {

    private static final long HOST_ID = 200002L;

    private final List<String> commands = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        Session.clearHandlers("partyJoin", "partyPublicScreenMessage");
    }

    @Test
    public void typedTextIsSentAndShownInTheFeed() throws Exception {
        Session.login();
        StandInServer.get().setExtensionHandler("partyPublicScreenMessage", (srv, sender, cmd, params, room) -> {
            commands.add(cmd + ":" + params.getUtfString("content"));
            Session.success(srv, sender, params, new SFSObject());
        });
        Activity room = Session.joinParty(HOST_ID, commands);

        room.findViewById(R.id.layoutChat).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        assertTrue(input instanceof PartyInputDialog);
        ((EditText) input.findViewById(R.id.etChat)).setText("  hello party  ");
        input.findViewById(R.id.tvChatSend).performClick();

        Session.waitFor("chat sent", () -> commands.size() > 1);
        assertEquals("partyPublicScreenMessage:hello party", commands.get(1));
        PartyChatView feed = room.findViewById(R.id.partyChatView);
        assertTrue(feed.getAdapter().getData().stream().anyMatch(chat -> "hello party".equals(chat.getContent())));
    }
}
