package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.dialog.LuckyDiscDialog;
import com.syrabex.libservice.server.entity.UserBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import account.UserManager;
import backend.StandInBackend;
import sfs2x.client.StandInServer;

/**
 * Lucky wheel (viewer): when the host opens a wheel (room variable "turntable", status 0) the wheel
 * icon shows the players and the wheel dialog opens with "join"; join sends POST
 * /v1/game/partyTurntable/join for that wheel, and the server's new player list shows on the icon.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class LuckyWheelTest {

    private static final long HOST_ID = 200016L;

    @After
    public void tearDown() {
        Session.clearHandlers("partyJoin");
    }

    @Test
    public void viewerJoinsTheHostsWheel() throws Exception {
        UserBean user = Session.login();
        user.setRechargeCoin(1000);
        UserManager.getInstance().setUserBean(user);
        StandInBackend backend = StartApplication.backend();
        backend.answer("POST /v1/game/partyTurntable/join", "{\"code\":0,\"msg\":\"\",\"result\":{}}");
        List<String> commands = new CopyOnWriteArrayList<>();
        Activity room = Session.joinParty(HOST_ID, commands);
        StandInServer server = StandInServer.get();
        server.setRoomVariables(server.getRoom("hc-party", String.valueOf(HOST_ID)), List.of(LuckyWheelHostTest.wheel(31L, HOST_ID, 6, HOST_ID)));

        View icon = room.findViewById(R.id.luckDiscIcon);
        TextView players = icon.findViewById(R.id.tvLuckyDiscPro);
        Session.waitFor("wheel", () -> icon.getVisibility() == View.VISIBLE && ShadowDialog.getLatestDialog() instanceof LuckyDiscDialog);
        assertEquals("1/6", players.getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View join = dialog.findViewById(R.id.tvJoin);
        assertEquals(View.VISIBLE, join.getVisibility());

        join.performClick();
        Session.waitFor("joined", () -> backend.requests().stream().anyMatch(r -> r.path.equals("/v1/game/partyTurntable/join")));
        String sent = backend.requests().stream().filter(r -> r.path.equals("/v1/game/partyTurntable/join")).findFirst().get().params;
        assertTrue(sent, sent.contains("\"turntableId\":31"));
        server.setRoomVariables(server.getRoom("hc-party", String.valueOf(HOST_ID)), List.of(LuckyWheelHostTest.wheel(31L, HOST_ID, 6, HOST_ID, user.getUserId())));
        Session.waitFor("player list", () -> "2/6".contentEquals(players.getText()));
    }
}
