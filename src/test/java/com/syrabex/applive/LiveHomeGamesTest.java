package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.fragments.LiveGameFragment;
import com.syrabex.apphome.AppRun;
import com.syrabex.apphome.ui.activity.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Games tab: the live home's Game tab (/live/game) shows the games of GET /v1/game/games/new (asked with the
 * home page's entry id); a game whose address is the guess-number route opens /guess_number/guess_number_pager
 * with sourceType 21.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class LiveHomeGamesTest {

    private ActivityController<HomeActivity> home;

    @After
    public void tearDown() {
        Session.close(home);
    }

    @Test
    public void gameGridShowsTheGamesAndGuessNumberOpensItsPage() throws Exception {
        Session.login();
        StartApplication.backend().answer("GET /v1/game/games/new", "{\"code\":0,\"msg\":\"\",\"result\":["
                + "{\"id\":9,\"name\":\"Dice\",\"addressType\":1,\"address\":\"{\\\"type\\\":1,\\\"androidUrl\\\":\\\"/live/GameBetFullActivity\\\"}\"},"
                + "{\"id\":10,\"name\":\"Guess Number\",\"addressType\":1,\"address\":\"{\\\"type\\\":1,\\\"androidUrl\\\":\\\"/guess_number/guess_number_pager\\\"}\"}]}");

        home = Session.openLiveHome();
        Fragment liveHome = Session.liveHome(home);
        ((ViewPager) liveHome.requireView().findViewById(R.id.viewPager)).setCurrentItem(3);
        Fragment games = Session.fragment(liveHome.getChildFragmentManager(), LiveGameFragment.class);
        Session.waitFor("game grid", () -> AppRun.texts(games.requireView()).contains("Guess Number"));
        assertTrue("the list is asked for the home page's entry", StartApplication.backend().requests().stream()
                .anyMatch(r -> r.path.equals("/v1/game/games/new") && r.params.contains("\"enterId\":1001")));

        RecyclerView grid = games.requireView().findViewById(R.id.recycler).findViewById(R.id.recyclerView);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Session.rowWith(grid, "Guess Number").performClick();
        Intent started = Session.awaitStarted("game page");
        assertEquals("com.syrabex.guessnumber.ui.guessnumber.GuessNumberActivity", started.getComponent().getClassName());
        assertEquals(21, started.getIntExtra("sourceType", 0));
    }
}
