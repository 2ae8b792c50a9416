package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.fragments.LiveDiscoverFragment;
import com.syrabex.apphome.AppRun;
import com.syrabex.apphome.ui.activity.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import backend.StandInBackend;

/**
 * Discover hosts waiting for calls: the live home's first tab (/live/discover) shows the hosts of GET
 * /v2/chat/waitingCall/list as cards; a tap on a card's name opens that host's home page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class DiscoverHostsTest {

    private ActivityController<HomeActivity> home;

    @After
    public void tearDown() {
        Session.close(home);
    }

    @Test
    public void cardsShowTheWaitingHostsAndTheNameOpensTheProfile() throws Exception {
        Session.login();
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v2/chat/waitingCall/list", "{\"code\":0,\"msg\":\"\",\"result\":["
                + "{\"userId\":300011,\"nickname\":\"Waiting Wendy\",\"state\":2,\"sex\":1,\"showUrl\":\"/cover/300011.jpg\"},"
                + "{\"userId\":300012,\"nickname\":\"Waiting Vera\",\"state\":2,\"sex\":1,\"showUrl\":\"/cover/300012.jpg\"}]}");

        home = Session.openLiveHome();
        Fragment discover = Session.fragment(Session.liveHome(home).getChildFragmentManager(), LiveDiscoverFragment.class);
        Session.waitFor("host cards", () -> AppRun.texts(discover.requireView()).contains("Waiting Wendy"));

        RecyclerView cards = discover.requireView().findViewById(R.id.recyclerLoadRefreshView).findViewById(R.id.recyclerView);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Session.rowWith(cards, "Waiting Wendy").findViewById(R.id.tvName).performClick();
        Intent started = Session.awaitStarted("profile opened");
        assertEquals("com.syrabex.appuser.ui.activity.UserHomeActivity", started.getComponent().getClassName());
        assertEquals(300011L, started.getLongExtra("userId", 0));
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/v2/chat/waitingCall/list")));
    }
}
