package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.dialog.PartyGameDialog;
import com.syrabex.libservice.component.web.HCWebView;
import com.syrabex.libservice.component.web.WebDialog;
import com.syrabex.libservice.manager.party.PartyManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Room game centre: in a party, the game menu lists the party's games (GET /v1/game/games/new); a
 * web game opens over the room in the half-screen web dialog at its address with the session's
 * objectId.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class GameCentreTest {

    private static final long HOST_ID = 200014L;

    @After
    public void tearDown() {
        Session.clearHandlers("partyJoin");
    }

    @Test
    public void partyGameMenuOpensAWebGameOverTheRoom() throws Exception {
        Session.login();
        StartApplication.backend().answer("GET /v1/game/games/new", "{\"code\":0,\"msg\":\"\",\"result\":["
                + "{\"id\":9,\"name\":\"Dice\",\"addressType\":1,\"halfScreenAddress\":\"{\\\"type\\\":1,\\\"androidUrl\\\":\\\"/live/GameBetActivity\\\"}\"},"
                + "{\"id\":12,\"name\":\"Fruit Party\",\"addressType\":1,\"halfScreenAddress\":\"https://games.syrabex.test/fruit?lang=en\"}]}");
        List<String> commands = new CopyOnWriteArrayList<>();
        Activity room = Session.joinParty(HOST_ID, commands);

        assertEquals(2, Session.tapGame(room, R.id.imgMenuGame, PartyGameDialog.class, R.id.partyGameRecycler, 1));

        Session.waitFor("web game", () -> ShadowDialog.getLatestDialog() instanceof WebDialog);
        Dialog web = ShadowDialog.getLatestDialog();
        assertTrue(web.isShowing());
        WebView view = ((HCWebView) web.findViewById(R.id.webView)).getAgentWeb().getWebCreator().getWebView();
        assertEquals("https://games.syrabex.test/fruit?lang=en&objectId=" + PartyManager.getInstance().getRoom().getLastDetailId(),
                shadowOf(view).getLastLoadedUrl());
    }
}
