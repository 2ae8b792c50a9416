package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syrabex.StartApplication;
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
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import backend.StandInBackend;

/**
 * Country filter: the live home's country icon opens the popup with the countries of GET
 * /v1/user/common/countryLanguage; picking one shows its code in the top bar and reloads the Hot list
 * for that country (GET /v2/user/common/recommends with country), which then shows that country's users.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class CountryFilterTest {

    private ActivityController<HomeActivity> home;

    @After
    public void tearDown() {
        Session.close(home);
    }

    @Test
    public void pickingACountryReloadsTheHotListForIt() throws Exception {
        Session.login();
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/user/common/countryLanguage", "{\"code\":0,\"msg\":\"\",\"result\":{"
                + "\"countryList\":[{\"country\":\"EG\",\"name\":\"Egypt\"},{\"country\":\"IN\",\"name\":\"India\"}],"
                + "\"languageList\":[{\"languageCode\":\"ar\",\"name\":\"Arabic\"}]}}");
        backend.answer("GET /v2/user/common/recommends", "{\"code\":0,\"msg\":\"\",\"result\":{\"hasMore\":false,\"pageNumber\":1,\"list\":["
                + "{\"userId\":300011,\"nickname\":\"Anywhere Ann\",\"state\":0,\"sex\":2}]}}");
        home = Session.openLiveHome();
        LiveHomeFragment live = Session.liveHome(home);
        ((ViewPager) live.requireView().findViewById(R.id.viewPager)).setCurrentItem(1);
        Fragment hot = live.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && "recommend".equals(f.getArguments().getString("type"))).findFirst().get();
        Session.waitFor("hot list", () -> hot.getView() != null && AppRun.texts(hot.requireView()).contains("Anywhere Ann"));
        // The list's pull-to-refresh ends with an animation run by display frames: let it finish, so the
        // layout can refresh again.
        ShadowChoreographer.setPaused(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        live.requireView().findViewById(R.id.imgCountry).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(AppRun.texts(popup.getContentView()).contains("India"));
        backend.answer("GET /v2/user/common/recommends", "{\"code\":0,\"msg\":\"\",\"result\":{\"hasMore\":false,\"pageNumber\":1,\"list\":["
                + "{\"userId\":300012,\"nickname\":\"Indian Isha\",\"state\":0,\"sex\":2}]}}");
        RecyclerView countries = popup.getContentView().findViewById(R.id.rvCounty);
        Session.rowWith(countries, "India").performClick();

        Session.waitFor("India's list", () -> AppRun.texts(hot.requireView()).contains("Indian Isha"));
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/v2/user/common/recommends") && r.params.contains("\"country\":\"IN\"")));
        assertEquals("IN", ((TextView) live.requireView().findViewById(R.id.tvCountryCode)).getText().toString());
        assertEquals(View.VISIBLE, live.requireView().findViewById(R.id.layoutSelectCountry).getVisibility());
        assertFalse(popup.isShowing());
    }
}
