package com.syrabex.applive;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.dialog.PartyGameBoxDialog;
import com.syrabex.applive.ui.widget.PartyGameBoxView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.StandInBackend;
import sfs2x.client.StandInServer;

/**
 * Timed party game box: after joining (no newcomer gift guide) the room asks POST
 * /v1/party/treasureBox/get; a box whose stay time is over shows ready, a tap opens the box dialog,
 * which claims it (POST /v1/party/treasureBox/receive for this user and party) and shows the reward.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PartyGameBoxTest {

    private static final long HOST_ID = 200002L;

    private final List<String> commands = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        StandInServer.get().setExtensionHandler("partyJoin", null);
    }

    @Test
    public void readyBoxIsClaimedAndShowsTheReward() throws Exception {
        long me = Session.login().getUserId();
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/party/freshman/send/gift/guide", "{\"code\":0,\"msg\":\"\",\"result\":{\"isShow\":0,\"receiveToken\":0}}");
        backend.answer("POST /v1/party/treasureBox/get", "{\"code\":0,\"msg\":\"\",\"result\":{\"needStayTime\":0,\"receive\":1}}");
        backend.answer("POST /v1/party/treasureBox/receive", "{\"code\":0,\"msg\":\"\",\"result\":{\"receiveCoin\":20}}");

        Activity room = Session.joinParty(HOST_ID, commands);
        PartyGameBoxView box = room.findViewById(R.id.partyGameBoxView);
        Session.waitFor("box ready", () -> box.getVisibility() == View.VISIBLE && box.isComplete());
        box.performClick();

        Session.waitFor("claimed", () -> backend.requests().stream().anyMatch(r -> r.path.equals("/v1/party/treasureBox/receive")));
        String claim = backend.requests().stream().filter(r -> r.path.equals("/v1/party/treasureBox/receive")).findFirst().get().params;
        assertTrue(claim, claim.contains("\"userId\":" + me) && claim.contains("\"partyId\":" + HOST_ID));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PartyGameBoxDialog);
        TextView reward = dialog.findViewById(R.id.tvDiamondNum);
        Session.waitFor("reward", () -> reward.getText().length() > 0);
        assertEquals("*20", reward.getText().toString());
    }
}
