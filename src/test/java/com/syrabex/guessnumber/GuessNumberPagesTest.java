package com.syrabex.guessnumber;

import static com.syrabex.feature.FeatureRun.backend;
import static com.syrabex.feature.FeatureRun.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.paging.PagingSource;

import com.syrabex.StartApplication;
import com.syrabex.feature.FeatureRun;
import com.syrabex.guessnumber.arouter.GuessNumberComponent;
import com.syrabex.guessnumber.entity.HistoryEntity;
import com.syrabex.guessnumber.ui.history.HistoryPagingSource;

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
 * Guess number's betting history: the history page's paging source loads my bets a page at a time,
 * each next page from the last bet's time (the pages on screen: GuessNumberPagesScreenTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class GuessNumberPagesTest {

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
