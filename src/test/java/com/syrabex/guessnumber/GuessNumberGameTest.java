package com.syrabex.guessnumber;

import static com.syrabex.feature.FeatureRun.backend;
import static com.syrabex.feature.FeatureRun.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.syrabex.StartApplication;
import com.syrabex.feature.FeatureRun;
import com.syrabex.guessnumber.arouter.GuessNumberComponent;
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

import dagger.hilt.android.EntryPointAccessors;

/**
 * Guess number: the game screen's view model (with the app's own service): a round that fails to load
 * fails the screen's load, a history that fails to load does not (the screen and a bet: GuessNumberScreenTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class GuessNumberGameTest {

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
