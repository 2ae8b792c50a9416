package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.AnchorRankingActivity;
import com.syrabex.applive.ui.fragments.LiveHomeFragment;
import com.syrabex.apphome.ui.activity.HomeActivity;
import com.syrabex.libbase.base.adapter.FragmentPagerTabAdapter;
import com.syrabex.libbase.server.entity.TabBean;
import com.syrabex.libservice.manager.app.HawkConfigManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

import backend.StandInBackend;

/**
 * Live home hub: Home's main tab is the live home (/live/liveHome); for a female user (the start data's) its
 * pager holds Discover, Hot, Handsome boy and Game, it asks the backend for the country languages, the match button and the
 * game entrance, and its ranking icon opens the charm ranking.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class LiveHomeHubTest {

    private ActivityController<HomeActivity> home;

    @After
    public void tearDown() {
        Session.close(home);
    }

    @Test
    public void femaleUserSeesHerTabsAndTheRankingIconOpensTheRanking() throws Exception {
        Session.login();
        StandInBackend backend = StartApplication.backend();
        home = Session.openLiveHome();
        LiveHomeFragment liveHome = Session.liveHome(home);
        Session.waitFor("home requests", () -> backend.requests().stream().map(r -> r.path).collect(Collectors.toList())
                .containsAll(List.of("/v1/user/common/countryLanguage", "/v2/chat/matchingCall/button", "/v1/game/user/lead")));

        ViewPager pager = liveHome.requireView().findViewById(R.id.viewPager);
        List<String> titles = ((FragmentPagerTabAdapter<?>) pager.getAdapter()).getTabs().stream()
                .map(TabBean::getTabTitle).collect(Collectors.toList());
        assertEquals(List.of(liveHome.getString(R.string.discover), liveHome.getString(R.string.title_home_hot),
                liveHome.getString(R.string.live_handsome_boy), liveHome.getString(R.string.title_home_game)), titles);
        assertEquals(List.of("discover", "recommend", "handsomeBoy", "game"), HawkConfigManager.getInstance().tabList);

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        liveHome.requireView().findViewById(R.id.imgRanking).performClick();
        Session.waitFor("ranking opened", () -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return started != null && AnchorRankingActivity.class.getName().equals(started.getComponent().getClassName());
        });
    }
}
