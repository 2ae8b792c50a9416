package com.syrabex.mobile;

import static com.syrabex.feature.FeatureRun.backend;
import static com.syrabex.feature.FeatureRun.runUntil;
import static com.syrabex.feature.FeatureRun.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.apphome.AppRun;
import com.syrabex.apphome.ui.activity.HomeActivity;
import com.syrabex.feature.FeatureRun;
import com.syrabex.mobile.ui.weeklycardaward.WeeklyCardSuccessDialogFragment;
import com.syrabex.modernize.api.interfaces.MainTabChangeService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Weekly card on Home: an active card's day is claimed when Home opens, and the rewards popup
 * shows; a tab change (through /app/main/MainTabChange, as Home reports it) claims again, except
 * for the Me tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class HomeWeeklyCardTest {

    private ActivityController<HomeActivity> home;

    @After
    public void close() {
        AppRun.close(home);
    }

    private static long claims() {
        return backend().requests().stream().filter(r -> r.method.equals("POST") && r.path.equals("/v1/user/privilegeCards/privilegeCard")).count();
    }

    @Test
    public void weeklyCardIsClaimedOnHomeAndOnTabChange() throws Exception {
        FeatureRun.logIn(1000);
        backend().answer("GET /v1/user/privilegeCards/privilegeCard", "{\"code\":0,\"msg\":\"\",\"result\":{\"id\":3,\"status\":2,\"type\":1,\"awards\":[],\"awardTotal\":[]}}");
        backend().answer("POST /v1/user/privilegeCards/privilegeCard", "{\"code\":0,\"msg\":\"\",\"result\":{\"current\":"
                + "[{\"amount\":2,\"type\":1,\"objectId\":5,\"detailId\":6,\"expire\":0,\"used\":false}],\"next\":[]}}");
        long before = claims();

        home = Robolectric.buildActivity(HomeActivity.class).setup();
        assertTrue(runUntil(() -> shown(home.get(), WeeklyCardSuccessDialogFragment.class) != null, 8000));
        assertEquals(before + 1, claims());

        MainTabChangeService tabs = (MainTabChangeService) ARouter.getInstance().build("/app/main/MainTabChange").navigation();
        tabs.tabChange(2);
        assertTrue(runUntil(() -> claims() == before + 2, 8000));
        tabs.tabChange(4); // the Me tab claims nothing
        runUntil(() -> false, 500);
        assertEquals(before + 2, claims());
    }

}
