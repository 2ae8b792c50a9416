package com.syrabex.guessnumber;

import static com.syrabex.feature.FeatureRun.backend;
import static com.syrabex.feature.FeatureRun.received;
import static com.syrabex.feature.FeatureRun.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syrabex.StartApplication;
import com.syrabex.feature.FeatureRun;
import com.syrabex.guessnumber.arouter.GuessNumberComponent;
import com.syrabex.guessnumber.entity.RankInfo;
import com.syrabex.guessnumber.ui.rank.GuessNumberRankRepository;
import com.syrabex.guessnumber.ui.rank.GuessNumberRankViewModel;
import com.syrabex.guessnumber.ui.rank.RankUiState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import dagger.hilt.android.EntryPointAccessors;

/**
 * Guess number's leaderboard: the rank page's view model (with the app's own service) loads the
 * ranking and my reward from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class GuessNumberPagesTest {

    @Test
    public void leaderboardLoadsTheRanking() throws Exception {
        FeatureRun.logIn(1000);
        backend().answer("GET /v1/game/guessNumbers/rank", "{\"code\":0,\"msg\":\"\",\"result\":{\"rank\":5,\"reward\":4321,"
                + "\"ranks\":[{\"rank\":1,\"reward\":98765,\"userId\":7,\"user\":{\"nickname\":\"Top Player\",\"country\":\"US\"}},"
                + "{\"rank\":4,\"reward\":10,\"userId\":8,\"user\":null}]}}");
        GuessNumberRankViewModel rank = new GuessNumberRankViewModel(new GuessNumberRankRepository(
                EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), GuessNumberComponent.class).getGuessNumberService()));

        assertTrue(runUntil(() -> rank.getState().getValue() instanceof RankUiState.Content, 8000));
        assertTrue(received("GET", "/v1/game/guessNumbers/rank"));
        RankInfo info = ((RankUiState.Content) rank.getState().getValue()).getResults();
        assertEquals(Integer.valueOf(4321), info.getReward());
        assertEquals(2, info.getRanks().size());
        assertEquals("Top Player", info.getRanks().get(0).getUser().getNickname());
    }
}
