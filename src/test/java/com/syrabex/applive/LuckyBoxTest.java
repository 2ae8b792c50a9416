package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syrabex.StartApplication;
import com.syrabex.applive.business.game.GameLuckyBoxDialogFragment;
import com.syrabex.applive.business.game.GameLuckyBoxResultDialogFragment;
import com.syrabex.apphome.ui.activity.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import backend.StandInBackend;

/**
 * Lucky box: with a dynamic, undrawn game entrance (GET /v1/game/user/lead), entering the live home's
 * Game tab opens the lucky box; the centre draw button draws (GET /v1/game/user/draw), the highlight
 * runs round the pool, and the result dialog shows the game won (GET /v1/game/user/skip/game).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class LuckyBoxTest {

    private ActivityController<HomeActivity> home;

    @After
    public void tearDown() {
        Session.close(home);
    }

    @Test
    public void gameTabLuckyBoxDrawsAndShowsTheGameWon() throws Exception {
        Session.login();
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/game/user/lead", "{\"code\":0,\"msg\":\"\",\"result\":"
                + "{\"hasRedDot\":true,\"hasAward\":false,\"labelDynamic\":true,\"hasDraw\":false}}");
        backend.answer("GET /v1/game/user/draw", "{\"code\":0,\"msg\":\"\",\"result\":{}}");
        backend.answer("GET /v1/game/user/skip/game", "{\"code\":0,\"msg\":\"\",\"result\":{\"id\":12,\"name\":\"Lucky Fruit\"}}");

        home = Session.openLiveHome();
        Fragment liveHome = Session.liveHome(home);
        FragmentManager dialogs = liveHome.getChildFragmentManager();
        Session.waitFor("entrance", () -> backend.requests().stream().anyMatch(r -> r.path.equals("/v1/game/user/lead")));
        Session.idle(500);
        ((ViewPager) liveHome.requireView().findViewById(R.id.viewPager)).setCurrentItem(3);
        Session.waitFor("lucky box", () -> dialogs.getFragments().stream()
                .anyMatch(f -> f instanceof GameLuckyBoxDialogFragment && f.getView() != null));

        RecyclerView pool = Session.fragment(dialogs, GameLuckyBoxDialogFragment.class).requireView().findViewById(R.id.rvPool);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) pool.getAdapter();
        assertEquals(9, adapter.getItemCount());
        RecyclerView.ViewHolder draw = adapter.createViewHolder(pool, adapter.getItemViewType(4));
        adapter.bindViewHolder(draw, 4);
        draw.itemView.performClick();

        Session.waitFor("result", () -> dialogs.getFragments().stream()
                .anyMatch(f -> f instanceof GameLuckyBoxResultDialogFragment && f.getView() != null));
        TextView game = Session.fragment(dialogs, GameLuckyBoxResultDialogFragment.class).requireView().findViewById(R.id.tvGameName);
        Session.waitFor("game won", () -> game.getText().toString().endsWith("Lucky Fruit"));
        assertTrue(dialogs.getFragments().stream().noneMatch(f -> f instanceof GameLuckyBoxDialogFragment));
        assertEquals(1, backend.requests().stream().filter(r -> r.path.equals("/v1/game/user/draw")).count());
    }
}
