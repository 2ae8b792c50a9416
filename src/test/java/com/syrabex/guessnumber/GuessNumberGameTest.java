package com.syrabex.guessnumber;

import static com.syrabex.feature.FeatureRun.backend;
import static com.syrabex.feature.FeatureRun.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syrabex.StartApplication;
import com.syrabex.feature.FeatureRun;
import com.syrabex.guessnumber.arouter.GuessNumberComponent;
import com.syrabex.guessnumber.entity.BettingEntity;
import com.syrabex.guessnumber.entity.GameDetail;
import com.syrabex.guessnumber.network.GuessNumberService;
import com.syrabex.guessnumber.ui.guessnumber.GuessNumberRemoteDataSource;
import com.syrabex.guessnumber.ui.guessnumber.GuessNumberRepository;
import com.syrabex.guessnumber.ui.guessnumber.GuessNumberState;
import com.syrabex.guessnumber.ui.guessnumber.GuessNumberViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import backend.StandInBackend;
import dagger.hilt.android.EntryPointAccessors;

/**
 * Guess number: the game screen's view model (with the app's own service) loads the running round,
 * and placing a bet sends the chosen numbers and amounts for that round to the server; a round that
 * fails to load fails the screen's load, a history that fails to load does not.
 * (The screen itself cannot open under this build: see notes/NOTES-tfeat.md, Hilt view models.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class GuessNumberGameTest {

    @Test
    public void loadsTheRoundAndPlacesABet() throws Exception {
        FeatureRun.logIn(1000);
        long next = System.currentTimeMillis() + 60_000;
        backend().answer("GET /v1/game/guessNumbers/batch", "{\"code\":0,\"msg\":\"\",\"result\":{\"id\":77,\"status\":1,\"nextTime\":" + next + ",\"base\":[]}}");
        backend().answer("GET /v1/game/guessNumbers/statistics", "{\"code\":0,\"msg\":\"\",\"result\":[]}");
        backend().answer("POST /v1/game/guessNumbers/participate", "{\"code\":0,\"msg\":\"\",\"result\":{\"id\":77,\"status\":1,\"nextTime\":" + next
                + ",\"base\":[{\"type\":14,\"amount\":100}],\"userAmount\":100}}");
        GuessNumberService service = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), GuessNumberComponent.class).getGuessNumberService();
        GuessNumberViewModel game = new GuessNumberViewModel(new GuessNumberRepository(new GuessNumberRemoteDataSource(service)));

        assertTrue(runUntil(() -> game.getState().getValue() instanceof GuessNumberState.ContentState, 8000));
        assertNotNull(game.getGameInfo());
        assertEquals(Long.valueOf(77), game.getGameInfo().getId());

        // A bet of 100 on 14 (state 1 = chosen) and an unchosen number, from the Me game strip (source 20).
        game.startGame(Arrays.asList(new BettingEntity(14, 1, 0, 100.0, 1.0), new BettingEntity(3, 0, 0, 50.0, 1.0)), 20, 0L);
        assertTrue(runUntil(() -> game.getState().getValue() instanceof GuessNumberState.JoinContentState, 8000));

        StandInBackend.Request sent = backend().requests().stream()
                .filter(r -> r.method.equals("POST") && r.path.equals("/v1/game/guessNumbers/participate")).reduce((a, b) -> b).get();
        JsonObject body = JsonParser.parseString(sent.body).getAsJsonObject();
        assertEquals(77, body.get("batchId").getAsLong());
        assertEquals(20, body.get("sourceType").getAsInt());
        assertEquals(1, body.getAsJsonArray("bases").size());
        JsonObject bet = body.getAsJsonArray("bases").get(0).getAsJsonObject();
        assertEquals(14, bet.get("type").getAsInt());
        assertEquals(100, bet.get("amount").getAsInt());
    }

    @Test
    public void failedRoundFailsTheLoadButFailedHistoryDoesNot() throws Exception {
        FeatureRun.logIn(1000);
        GuessNumberService service = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), GuessNumberComponent.class).getGuessNumberService();
        backend().answer("GET /v1/game/guessNumbers/batch", "{\"code\":0,\"msg\":\"\",\"result\":{\"id\":78,\"status\":3,\"nextTime\":0,\"base\":[]}}");
        backend().answer("GET /v1/game/guessNumbers/statistics", "{\"code\":1,\"msg\":\"busy\"}");
        GuessNumberViewModel withoutHistory = new GuessNumberViewModel(new GuessNumberRepository(new GuessNumberRemoteDataSource(service)));
        assertTrue(runUntil(() -> withoutHistory.getState().getValue() instanceof GuessNumberState.ContentState, 8000));
        GameDetail detail = ((GuessNumberState.ContentState) withoutHistory.getState().getValue()).getResults();
        assertEquals(Long.valueOf(78), detail.getInfo().getId());
        assertNull(detail.getHistory());

        backend().answer("GET /v1/game/guessNumbers/batch", "{\"code\":1,\"msg\":\"not on\"}");
        backend().answer("GET /v1/game/guessNumbers/statistics", "{\"code\":0,\"msg\":\"\",\"result\":[]}");
        GuessNumberViewModel notOn = new GuessNumberViewModel(new GuessNumberRepository(new GuessNumberRemoteDataSource(service)));
        assertTrue(runUntil(() -> notOn.getState().getValue() instanceof GuessNumberState.ErrorState, 8000));
        assertNull(notOn.getGameInfo());
    }
}
