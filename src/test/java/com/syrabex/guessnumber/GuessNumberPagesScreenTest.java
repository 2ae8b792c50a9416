package com.syrabex.guessnumber;

import static com.syrabex.feature.FeatureRun.backend;
import static com.syrabex.feature.FeatureRun.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.feature.FeatureRun;
import com.syrabex.guessnumber.ui.history.GuessNumberHistoryFragment;
import com.syrabex.guessnumber.ui.rank.GuessNumberRankFragment;
import com.syrabex.guessnumber.ui.statistics.GuessNumberStatisticsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Guess number's pages, each opened by its route as the game's toolbar does: my betting history
 * (result, my bet, my prize a row; each next page asked from the last bet's time), the results of
 * past rounds, and the leaderboard (my reward, the ranked players).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class GuessNumberPagesScreenTest {

    private static final String OK = "{\"code\":0,\"msg\":\"\",\"result\":";

    @Test
    public void historyPageListsMyBets() throws Exception {
        backend().answer("GET /v1/game/guessNumbers/detail", OK + "["
                + "{\"id\":2,\"batchId\":32,\"createTime\":1767225700000,\"total\":14,\"amount\":500,\"reward\":0},"
                + "{\"id\":1,\"batchId\":31,\"createTime\":1767225600000,\"total\":9,\"amount\":1200,\"reward\":950}]}");
        List<List<String>> rows = rowsOf("/guess_number/guess_number_history_pager", GuessNumberHistoryFragment.class, R.id.history_list, 2);
        assertTrue(rows.toString(), rows.get(0).containsAll(List.of("14", "500", "0")));
        assertTrue(rows.toString(), rows.get(1).containsAll(List.of("9", "1,200", "950")));
        assertTrue(runUntil(() -> historyTimes().size() >= 2, 8000));
        assertEquals(Arrays.asList(null, "1767225600000"), historyTimes().subList(0, 2));
    }

    @Test
    public void statisticsPageListsPastResults() throws Exception {
        backend().answer("GET /v1/game/guessNumbers/statistics", OK + "[{\"batchId\":41,\"total\":13},{\"batchId\":40,\"total\":22},{\"batchId\":39,\"total\":5}]}");
        List<List<String>> rows = rowsOf("/guess_number/guess_number_statistics_pager", GuessNumberStatisticsFragment.class, R.id.statistics_list, 3);
        assertEquals(List.of(List.of("13"), List.of("22"), List.of("5")), rows);
    }

    @Test
    public void rankPageShowsMyRewardAndTheRanking() throws Exception {
        backend().answer("GET /v1/game/guessNumbers/rank", OK + "{\"rank\":5,\"reward\":4321,"
                + "\"ranks\":[{\"rank\":1,\"reward\":98765,\"userId\":7,\"user\":{\"nickname\":\"Top Player\",\"country\":\"US\"}},"
                + "{\"rank\":4,\"reward\":10,\"userId\":8,\"user\":null}]}}");
        List<List<String>> rows = rowsOf("/guess_number/guess_number_rank_pager", GuessNumberRankFragment.class, R.id.rank_list, 2);
        assertTrue(rows.toString(), rows.get(0).containsAll(List.of("Top Player", "98,765")));
        assertTrue(rows.toString(), rows.get(1).containsAll(List.of("04", "10")));
        assertTrue(FeatureRun.texts(page.findViewById(R.id.rank_own_info)).contains("4,321"));
    }

    private FragmentActivity page;

    /** The time each history request asked from, in order (null: the first page). */
    private static List<String> historyTimes() {
        return backend().requests().stream().filter(r -> r.path.equals("/v1/game/guessNumbers/detail"))
                .map(r -> r.query.get("time")).collect(Collectors.toList());
    }

    /** Opens the page by its route and answers the first count rows its list shows (the history may page on). */
    private <T extends Fragment> List<List<String>> rowsOf(String route, Class<T> type, int listId, int count) throws Exception {
        FeatureRun.logIn(1000);
        ARouter.getInstance().build(route).navigation(RuntimeEnvironment.getApplication());
        page = (FragmentActivity) FeatureRun.openStarted();
        assertTrue(runUntil(() -> FeatureRun.shown(page, type) != null, 5000));
        View view = FeatureRun.shown(page, type).getView();
        RecyclerView list = view.findViewById(listId);
        FeatureRun.rows(list);
        assertTrue(runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count, 8000));
        return FeatureRun.rows(list).subList(0, count);
    }
}
