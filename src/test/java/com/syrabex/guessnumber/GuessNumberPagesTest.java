package com.syrabex.guessnumber;

import static com.syrabex.feature.FeatureRun.backend;
import static com.syrabex.feature.FeatureRun.received;
import static com.syrabex.feature.FeatureRun.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.paging.PagingSource;

import com.syrabex.StartApplication;
import com.syrabex.feature.FeatureRun;
import com.syrabex.guessnumber.arouter.GuessNumberComponent;
import com.syrabex.guessnumber.entity.HistoryEntity;
import com.syrabex.guessnumber.entity.RankInfo;
import com.syrabex.guessnumber.ui.history.HistoryPagingSource;
import com.syrabex.guessnumber.ui.rank.GuessNumberRankRepository;
import com.syrabex.guessnumber.ui.rank.GuessNumberRankViewModel;
import com.syrabex.guessnumber.ui.rank.RankUiState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.StandInBackend;
import dagger.hilt.android.EntryPointAccessors;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Guess number's leaderboard and my betting history: the rank page's view model (with the app's
 * own service) loads the ranking and my reward; the history page's paging source loads my bets a
 * page at a time, each next page from the last bet's time.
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

    @Test
    public void historyLoadsMyBetsPageByPage() throws Exception {
        FeatureRun.logIn(1000);
        backend().answer("GET /v1/game/guessNumbers/detail", "{\"code\":0,\"msg\":\"\",\"result\":["
                + "{\"id\":2,\"batchId\":32,\"createTime\":1767225700000,\"total\":14,\"amount\":500,\"reward\":0},"
                + "{\"id\":1,\"batchId\":31,\"createTime\":1767225600000,\"total\":9,\"amount\":100,\"reward\":950}]}");
        HistoryPagingSource history = new HistoryPagingSource(
                EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), GuessNumberComponent.class).getGuessNumberService(),
                CoroutineScopeKt.MainScope());

        PagingSource.LoadResult.Page<?, ?> first = (PagingSource.LoadResult.Page<?, ?>) load(history, new PagingSource.LoadParams.Refresh<>(null, 20, false));
        assertEquals(2, first.getData().size());
        assertEquals(Integer.valueOf(950), ((HistoryEntity) first.getData().get(1)).getReward());
        assertEquals(1767225600000L, first.getNextKey());
        StandInBackend.Request sent = lastDetailRequest();
        assertEquals("20", sent.query.get("size"));
        assertFalse(sent.query.containsKey("time"));

        load(history, new PagingSource.LoadParams.Append<>(1767225600000L, 20, false));
        assertEquals("1767225600000", lastDetailRequest().query.get("time"));
    }

    private static StandInBackend.Request lastDetailRequest() {
        return backend().requests().stream().filter(r -> r.path.equals("/v1/game/guessNumbers/detail")).reduce((a, b) -> b).get();
    }

    /** Runs the paging source's suspend load to its end, as the pager does. */
    private static Object load(HistoryPagingSource source, PagingSource.LoadParams<Long> params) throws Exception {
        Object[] result = new Object[1];
        Continuation<Object> done = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object value) {
                result[0] = value;
            }
        };
        Object now = source.load(params, done);
        if (now != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            result[0] = now;
        }
        assertTrue(runUntil(() -> result[0] != null, 8000));
        assertTrue(String.valueOf(result[0]), result[0] instanceof PagingSource.LoadResult.Page);
        return result[0];
    }
}
