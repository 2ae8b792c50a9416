package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.fragments.LiveGameFragment;
import com.syrabex.applive.ui.fragments.LiveHomeFragment;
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
 * Games tab: the live home's Game tab (/live/game) shows the games of GET /v1/game/games/new; a game whose
 * address is the guess-number route opens /guess_number/guess_number_pager with sourceType 21.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class LiveHomeGamesTest {

    private ActivityController<HomeActivity> home;

    @After
    public void tearDown() {
        if (home != null) {
            home.pause().stop().destroy();
        }
    }

    @Test
    public void gameGridShowsTheGamesAndGuessNumberOpensItsPage() throws Exception {
        Session.login();
        StartApplication.backend().answer("GET /v1/game/games/new", "{\"code\":0,\"msg\":\"\",\"result\":["
                + "{\"id\":9,\"name\":\"Dice\",\"addressType\":1,\"address\":\"{\\\"type\\\":1,\\\"androidUrl\\\":\\\"/live/GameBetFullActivity\\\"}\"},"
                + "{\"id\":10,\"name\":\"Guess Number\",\"addressType\":1,\"address\":\"{\\\"type\\\":1,\\\"androidUrl\\\":\\\"/guess_number/guess_number_pager\\\"}\"}]}");

        home = AppRun.open(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        home.get().findViewById(com.syrabex.apphome.R.id.tabMainLayout).performClick();
        Fragment liveHome = home.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LiveHomeFragment).findFirst().get();
        ((ViewPager) liveHome.requireView().findViewById(R.id.viewPager)).setCurrentItem(3);
        Fragment games = liveHome.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LiveGameFragment).findFirst().get();
        Session.waitFor("game grid", () -> AppRun.texts(games.requireView()).contains("Guess Number"));

        RecyclerView grid = games.requireView().findViewById(R.id.recycler).findViewById(R.id.recyclerView);
        View guess = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (AppRun.texts(grid.getChildAt(i)).contains("Guess Number")) {
                guess = grid.getChildAt(i);
            }
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        guess.performClick();
        Intent[] started = new Intent[1];
        Session.waitFor("game page", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals("com.syrabex.guessnumber.ui.guessnumber.GuessNumberActivity", started[0].getComponent().getClassName());
        assertEquals(21, started[0].getIntExtra("sourceType", 0));
    }
}
