package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrabex.StartApplication;
import com.syrabex.apphome.ui.activity.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The "Me" tab (/user/MyFragment) in the home screen: on opening it asks the backend for my user
 * and shows what comes back (name, ID, fans, follows, visitors), and its game strip the games.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class MyTabTest {

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void meTabShowsMyUserFromTheBackend() throws Exception {
        AppRun.login();
        AppRun.backend().answer("GET /v1/user/info", "{\"code\":0,\"msg\":\"\",\"result\":{\"userId\":100001,"
                + "\"token\":\"stand-in-token-100001\",\"userNumber\":777123,\"nickname\":\"Backend Nick\",\"sex\":1,"
                + "\"birthday\":\"1995-01-01\",\"country\":\"US\",\"headUrl\":\"\",\"fans\":12,\"followers\":34,\"access\":56,"
                + "\"photoWall\":[],\"callDiscountCard\":[]}}");
        AppRun.backend().answer("GET /v1/game/games/new", "{\"code\":0,\"msg\":\"\",\"result\":[{\"id\":7,\"name\":\"Lucky\",\"url\":\"\",\"label\":2}]}");
        int since = AppRun.requestCount();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppRun.runUntil(1000, () -> false);
        home.findViewById(com.syrabex.apphome.R.id.tabMineLayout).performClick();

        assertTrue("the Me tab shows the backend's name", AppRun.runUntil(8000, () -> {
            TextView name = home.findViewById(R.id.tvName);
            return name != null && name.isShown() && "Backend Nick".contentEquals(name.getText());
        }));
        assertFalse(AppRun.sent("GET", "/v1/user/info", since).isEmpty());
        assertEquals("12", ((TextView) home.findViewById(R.id.tvFansCount)).getText().toString());
        assertEquals("34", ((TextView) home.findViewById(R.id.tvFollowCount)).getText().toString());
        assertEquals("56", ((TextView) home.findViewById(R.id.tvVisitorCount)).getText().toString());
        assertTrue(((TextView) home.findViewById(R.id.tvId)).getText().toString().contains("777123"));
        RecyclerView games = home.findViewById(R.id.gameRecyclerView);
        assertTrue("the game strip shows the game", AppRun.runUntil(5000, () -> AppRun.row(games, 0) != null));
        assertEquals(View.VISIBLE, AppRun.row(games, 0).findViewById(R.id.game_badge).getVisibility());
    }
}
