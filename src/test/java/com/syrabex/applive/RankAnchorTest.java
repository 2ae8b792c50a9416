package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonParser;
import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.AnchorRankingActivity;
import com.syrabex.apphome.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

import backend.StandInBackend;

/**
 * Rank lists: the charm ranking (/live/rank, LiveHome's ranking icon) opens on the week list (GET
 * /v1/user/charmList, list type 3), which shows the top anchors and the user's own row with its rank; the
 * first tab asks for the day list (type 1).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class RankAnchorTest {

    @Test
    public void weekRankingShowsTheAnchorsAndMyOwnRank() throws Exception {
        Session.login();
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/user/charmList", "{\"code\":0,\"msg\":\"\",\"result\":["
                + "{\"userId\":300001,\"nickname\":\"Anchor One\",\"charms\":900,\"coin\":9},"
                + "{\"userId\":300002,\"nickname\":\"Anchor Two\",\"charms\":800,\"coin\":8},"
                + "{\"userId\":300003,\"nickname\":\"Anchor Three\",\"charms\":700,\"coin\":7},"
                + "{\"userId\":100001,\"nickname\":\"Me Ranked\",\"charms\":600,\"coin\":6}]}");

        AnchorRankingActivity screen = AppRun.open(AnchorRankingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AnchorRankingActivity.class)).get();
        Session.waitFor("week list request", () -> charmListPages(backend).contains(3));
        androidx.viewpager.widget.ViewPager pager = screen.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        Fragment week = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && f.getArguments().getInt("listType") == 3).findFirst().get();
        Session.waitFor("week list", () -> AppRun.texts(week.requireView()).contains("Anchor Three"));
        List<String> texts = AppRun.texts(week.requireView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Anchor One", "Anchor Two", "Anchor Three", "Me Ranked")));
        View mine = week.requireView().findViewById(R.id.view_rank_item);
        assertEquals(View.VISIBLE, mine.getVisibility());
        assertEquals("Me Ranked", ((TextView) mine.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("04", ((TextView) mine.findViewById(R.id.tv_num)).getText().toString());

        // The tabs run day, week, month but their list types are 1, 3, 2: the first tab asks for the day list.
        pager.setCurrentItem(0);
        Session.waitFor("day list request", () -> charmListPages(backend).contains(1));
        assertEquals(List.of(3, 1), charmListPages(backend));
    }

    private static List<Integer> charmListPages(StandInBackend backend) {
        return backend.requests().stream().filter(r -> r.path.equals("/v1/user/charmList"))
                .map(r -> JsonParser.parseString(r.params).getAsJsonObject().get("page").getAsInt()).collect(Collectors.toList());
    }
}
