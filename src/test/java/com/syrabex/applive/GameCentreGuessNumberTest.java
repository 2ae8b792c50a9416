package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.dialog.PartyGameDialog;
import com.syrabex.guessnumber.ui.guessnumber.GuessNumberFragment;
import com.syrabex.libservice.component.web.WebDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.CopyOnWriteArrayList;

import backend.StandInBackend;

/**
 * The party game centre's guess-number game: a game whose address names the guess-number page is
 * opened through the provider /guess_number/guess_number_float_view (showGameDialog), which checks the
 * round (GET /v1/game/guessNumbers/batch) and shows the guess-number dialog over the party room
 * (source 7 = party, opened from the list, for this party); no web dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class GameCentreGuessNumberTest {

    private static final long HOST_ID = 200021L;

    @After
    public void tearDown() {
        Session.clearHandlers("partyJoin");
    }

    @Test
    public void guessNumberGameOpensTheGuessDialogOverTheRoom() throws Exception {
        Session.login();
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/game/games/new", "{\"code\":0,\"msg\":\"\",\"result\":["
                + "{\"id\":12,\"name\":\"Guess\",\"addressType\":1,\"halfScreenAddress\":\"{\\\"type\\\":1,\\\"androidUrl\\\":\\\"/guess_number/guess_number_pager\\\"}\"}]}");
        backend.answer("GET /v1/game/guessNumbers/batch", "{\"code\":0,\"msg\":\"\",\"result\":{\"id\":77,\"status\":1,\"nextTime\":"
                + (System.currentTimeMillis() + 60000) + ",\"base\":[]}}");
        backend.answer("GET /v1/game/guessNumbers/statistics", "{\"code\":0,\"msg\":\"\",\"result\":[]}");
        FragmentActivity room = (FragmentActivity) Session.joinParty(HOST_ID, new CopyOnWriteArrayList<>());

        Session.tapGame(room, R.id.imgMenuGame, PartyGameDialog.class, R.id.partyGameRecycler, 0);

        Session.waitFor("guess dialog", () -> room.getSupportFragmentManager().findFragmentByTag("GuessNumberFragment") != null);
        Fragment game = room.getSupportFragmentManager().findFragmentByTag("GuessNumberFragment");
        assertTrue(game instanceof GuessNumberFragment);
        assertNotNull(((GuessNumberFragment) game).getDialog());
        Bundle args = game.requireArguments();
        assertEquals(7, args.getInt("source_type"));
        assertEquals(1, args.getInt("track_type"));
        assertEquals(HOST_ID, args.getLong("objectId"));
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/v1/game/guessNumbers/batch")));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof WebDialog));
    }
}
