package com.syrabex.appmessage;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;

import com.syrabex.StartApplication;
import com.syrabex.apphome.AppRun;
import com.syrabex.apphome.ui.activity.HomeActivity;
import com.syrabex.libservice.server.entity.UserBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * A server notice over IM with a rating level: the level dialog shows on the screen in front
 * (home), which the app's activity callbacks hand to the level dialog queue.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class ImLevelNoticeTest {

    private ActivityController<HomeActivity> homeScreen;

    @After
    public void tearDown() {
        AppRun.close(homeScreen);
    }

    @Test
    public void ratingNoticeShowsTheLevelDialogOnHome() throws Exception {
        UserBean me = AppRun.login();
        homeScreen = AppRun.openHome();
        AppRun.run(1000);

        AppRun.sendNotice(me.getUserId(), 5L, "You rose to 3 stars",
                "{\"msgType\":1,\"ratingInfo\":6010,\"yesterdayRating\":2,\"todayRating\":3,\"buttonNote\":\"See levels\"}");

        DialogFragment[] level = new DialogFragment[1];
        assertTrue("the level dialog shows on home", AppRun.runUntil(8000, () -> (level[0] = (DialogFragment) homeScreen.get()
                .getSupportFragmentManager().findFragmentByTag("LevelNoticeDialogFragment")) != null && level[0].getDialog() != null));
        List<String> texts = AppRun.texts(level[0].getDialog().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("You rose to 3 stars"));
    }
}
