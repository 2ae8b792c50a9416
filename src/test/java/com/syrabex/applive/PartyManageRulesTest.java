package com.syrabex.applive;

import static org.junit.Assert.assertFalse;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.dialog.PartyUserManageDialog;
import com.syrabex.libservice.manager.party.PartyManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.StandInBackend;
import sfs2x.client.SmartFox;
import sfs2x.client.StandInServer;
import sfs2x.client.entities.User;
import sfs2x.client.entities.variables.SFSUserVariable;
import sfs2x.client.requests.LoginRequest;

/**
 * Management is the host's: a guest who has loaded the party config (as the level page's party
 * button loads it) taps another guest in the online list; the card's report icon reports and the
 * card closes, no management dialog opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PartyManageRulesTest {

    private static final long HOST_ID = 200041L;
    private static final long GUEST_ID = 300031L;

    private final List<String> commands = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        Session.clearHandlers("partyJoin");
    }

    @Test
    public void guestGetsNoManagementFromTheOnlineList() throws Exception {
        Session.login();
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/user/info", "{\"code\":0,\"msg\":\"\",\"result\":{\"userId\":300031,\"nickname\":\"Mia\"}}");
        backend.answer("GET /v1/party/prepare/config", "{\"code\":0,\"msg\":\"\",\"result\":{\"defaultPartyType\":0,"
                + "\"cover\":{\"photoId\":55,\"photoUrl\":\"/cover/party/55.png\"}}}");
        FragmentActivity room = (FragmentActivity) Session.joinParty(HOST_ID, commands);
        // Another guest (another client) joins the party.
        StandInServer server = StandInServer.get();
        SmartFox guestClient = new SmartFox(false);
        guestClient.connect("", 0);
        guestClient.send(new LoginRequest(String.valueOf(GUEST_ID), "", "hc-party"));
        User guest = server.getUser("hc-party", String.valueOf(GUEST_ID));
        server.joinRoom(guest, String.valueOf(HOST_ID));
        server.setUserVariables(guest, List.of(new SFSUserVariable("userId", GUEST_ID), new SFSUserVariable("nickname", "Mia")));
        Session.waitFor("guest listed", () -> PartyManager.getInstance().getAudiences().stream().anyMatch(u -> u.getUserId() == GUEST_ID));
        PartyManager.getInstance().loadConfig();
        Session.waitFor("config", () -> PartyManager.getInstance().isConfigReady());

        PartyManageTest.tapInOnlineList(room, "Mia");
        Dialog card = ShadowDialog.getLatestDialog();
        card.findViewById(R.id.imgReport).performClick();

        assertFalse(ShadowDialog.getLatestDialog() instanceof PartyUserManageDialog);
        assertFalse(card.isShowing());
    }
}
