package com.syrabex.applive;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.LiveRoomActivity;
import com.syrabex.applive.ui.dialog.LiveAudienceDialog;
import com.syrabex.applive.ui.dialog.LiveRoomUserInfoDialog;
import com.syrabex.apphome.AppRun;
import com.syrabex.libservice.manager.message.core.MessageCenter;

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
import sfs2x.client.entities.variables.SFSUserVariable;

/**
 * Audience list: in a live room the audience bar opens the viewer list (the users of the room's SFS
 * room, the anchor left out); a tap on a viewer closes it and opens that viewer's user card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class LiveRoomAudienceTest {

    private ActivityController<LiveRoomActivity> room;

    @After
    public void tearDown() {
        LiveRoomWatchTest.leave(room);
    }

    @Test
    public void audienceBarListsTheViewersAndATapOpensTheUserCard() throws Exception {
        Session.login();
        Session.waitFor("party channel", () -> MessageCenter.getInstance().isPartyReady());
        // The viewer's SFS user carries its id and name, as the server's login sets them.
        StandInServer server = StandInServer.get();
        server.setUserVariables(server.getUser("hc-party", "100001"),
                List.of(new SFSUserVariable("userId", 100001L), new SFSUserVariable("nickname", "Viewer Vic")));
        room = LiveRoomWatchTest.enterRoom(new CopyOnWriteArrayList<>());

        room.get().findViewById(R.id.liveAudienceView).performClick();
        Dialog audience = ShadowDialog.getLatestDialog();
        assertTrue(audience instanceof LiveAudienceDialog);
        RecyclerView viewers = audience.findViewById(R.id.recyclerAudience);
        Session.waitFor("viewers", () -> AppRun.texts(audience.getWindow().getDecorView()).contains("Viewer Vic"));

        Session.rowWith(viewers, "Viewer Vic").performClick();
        Session.waitFor("user card", () -> ShadowDialog.getLatestDialog() instanceof LiveRoomUserInfoDialog);
        assertFalse(audience.isShowing());
    }
}
