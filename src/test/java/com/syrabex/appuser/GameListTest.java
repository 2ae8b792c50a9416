package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.GameListActivity;
import com.syrabex.applive.ui.activity.GameBetFullActivity;
import com.syrabex.libservice.component.recycler.view.RecyclerLoadRefreshView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Game list (legacy, /user/list): the games of GET /v1/game/games/new (label 2 shows the badge); a
 * game whose address routes to the bet page opens /live/GameBetFullActivity with sourceType 20.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class GameListTest {

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void listsTheGamesAndOpensTheBetPage() throws Exception {
        AppRun.login();
        AppRun.backend().answer("GET /v1/game/games/new", "{\"code\":0,\"msg\":\"\",\"result\":["
                + "{\"id\":1,\"name\":\"Guess\",\"thumbnail\":\"\",\"label\":2,\"address\":\"{\\\"androidUrl\\\":\\\"/live/GameBetFullActivity\\\"}\"},"
                + "{\"id\":2,\"name\":\"Soon\",\"thumbnail\":\"\",\"label\":0,\"address\":\"\"}]}");
        GameListActivity games = AppRun.openRoute(ARouter.getInstance().build("/user/list"), GameListActivity.class);
        RecyclerView grid = ((RecyclerLoadRefreshView) games.findViewById(R.id.recycler)).getRecyclerView();

        assertTrue("the games are listed", AppRun.runUntil(5000, () -> grid.findViewHolderForAdapterPosition(1) != null));
        assertEquals(View.VISIBLE, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.game_badge).getVisibility());
        assertEquals(View.GONE, grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.game_badge).getVisibility());

        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent bet = AppRun.awaitStarted(5000);
        assertNotNull(bet);
        assertEquals("a game with no address opens nothing", GameBetFullActivity.class.getName(), bet.getComponent().getClassName());
        assertEquals(20, bet.getIntExtra("sourceType", 0));
    }
}
