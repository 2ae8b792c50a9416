package com.syrabex.applive;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.dialog.GameBetDialog;
import com.syrabex.applive.ui.dialog.PartyGameDialog;
import com.syrabex.libservice.component.web.WebDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Room game centre, native games: a game whose address names the app's own dice route opens the
 * dice betting dialog over the party room, not a web page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class GameCentreNativeGamesTest {

    private static final long HOST_ID = 200019L;

    @After
    public void tearDown() {
        Session.clearHandlers("partyJoin");
    }

    @Test
    public void diceGameOpensTheBettingDialogOverTheRoom() throws Exception {
        Session.login();
        StartApplication.backend().answer("GET /v1/game/games/new", "{\"code\":0,\"msg\":\"\",\"result\":["
                + "{\"id\":9,\"name\":\"Dice\",\"addressType\":1,\"halfScreenAddress\":\"{\\\"type\\\":1,\\\"androidUrl\\\":\\\"/live/GameBetActivity\\\"}\"}]}");
        FragmentActivity room = (FragmentActivity) Session.joinParty(HOST_ID, new CopyOnWriteArrayList<>());

        Session.tapGame(room, R.id.imgMenuGame, PartyGameDialog.class, R.id.partyGameRecycler, 0);

        Session.waitFor("dice dialog", () -> room.getSupportFragmentManager().findFragmentByTag("GameBetDialog") != null);
        assertTrue(room.getSupportFragmentManager().findFragmentByTag("GameBetDialog") instanceof GameBetDialog);
        assertNotNull(((GameBetDialog) room.getSupportFragmentManager().findFragmentByTag("GameBetDialog")).getDialog());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof WebDialog));
    }
}
