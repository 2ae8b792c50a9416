package com.syrabex.apphome;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.fragments.LiveDiscoverFragment;
import com.syrabex.applive.ui.fragments.LiveHomeFragment;
import com.syrabex.appmessage.ui.fragment.MessageFragment;
import com.syrabex.apphome.ui.activity.HomeActivity;
import com.syrabex.appuser.ui.fragment.MyFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Home shell: a tap on a bottom tab shows that tab's fragment (built from its route) in the home
 * container, the others hidden.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class HomeTabsTest {

    private ActivityController<HomeActivity> homeScreen;

    @After
    public void tearDown() {
        AppRun.close(homeScreen);
    }

    @Test
    public void eachTabShowsItsFragment() throws Exception {
        AppRun.login();
        homeScreen = AppRun.openHome();
        HomeActivity home = homeScreen.get();
        AppRun.run(300);

        int[] tabs = {R.id.tabMessageLayout, R.id.tabMineLayout, R.id.tabLiveLayout, R.id.tabMainLayout};
        Class<?>[] shown = {MessageFragment.class, MyFragment.class, LiveDiscoverFragment.class, LiveHomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            AppRun.run(300);
            List<Class<?>> visible = new ArrayList<>();
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                if (fragment.getId() == R.id.fl_home && fragment.isAdded() && !fragment.isHidden()) {
                    visible.add(fragment.getClass());
                }
            }
            assertEquals(List.of(shown[i]), visible);
        }
    }
}
