package com.syrabex.apphome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.syrabex.StartApplication;
import com.syrabex.apphome.ui.activity.HomeActivity;
import com.syrabex.apphome.ui.dialog.systemdialog.HomeSystemDialogFragment;
import com.syrabex.libservice.component.web.WebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.StandInBackend;

/**
 * Server "system top" popups on Home: the pages of GET /v2/user/app/systemTop show in a pager
 * dialog, their ids are signed as shown (POST /v2/user/app/signSystemTop), and a tap on a web
 * page opens its link and closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class SystemTopDialogTest {

    private ActivityController<HomeActivity> homeScreen;

    @After
    public void tearDown() {
        AppRun.close(homeScreen);
    }

    @Test
    public void popupPagesShowAreSignedAndOpenTheirLink() throws Exception {
        AppRun.login();
        StandInBackend backend = AppRun.backend();
        backend.answer("GET /v2/user/app/systemTop", "{\"code\":0,\"msg\":\"\",\"result\":["
                + "{\"id\":5,\"picUrl\":\"\",\"linkType\":1,\"link\":\"https://static.app.example/event\"},"
                + "{\"id\":9,\"picUrl\":\"\",\"linkType\":0,\"link\":\"\"}]}");
        backend.answer("POST /v2/user/app/signSystemTop", "{\"code\":0,\"msg\":\"\",\"result\":{}}");
        int since = backend.requests().size();
        homeScreen = AppRun.openHome();
        HomeActivity home = homeScreen.get();

        HomeSystemDialogFragment[] dialog = new HomeSystemDialogFragment[1];
        assertTrue("the popup shows", AppRun.runUntil(8000, () -> (dialog[0] = shown(home)) != null && dialog[0].getView() != null));
        ViewPager2 pager = dialog[0].getView().findViewById(R.id.viewPager2);
        assertEquals(2, pager.getAdapter().getItemCount());
        AppRun.runUntil(2000, () -> AppRun.sentSince(since, "/v2/user/app/signSystemTop").size() == 1);
        List<StandInBackend.Request> signs = AppRun.sentSince(since, "/v2/user/app/signSystemTop");
        assertEquals(1, signs.size());
        assertTrue(signs.get(0).params, signs.get(0).params.replace(" ", "").contains("\"topIds\":\"5,9\""));

        Fragment page = dialog[0].getChildFragmentManager().findFragmentByTag("f0");
        page.getView().findViewById(R.id.viewClickJumpArea).performClick();
        Intent web = AppRun.started(5000);
        assertNotNull("the page's link opens", web);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getExtras().toString(), web.getExtras().toString().contains("https://static.app.example/event"));
        AppRun.run(300);
        assertFalse("the popup closes", dialog[0].isAdded());
    }

    private static HomeSystemDialogFragment shown(HomeActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeSystemDialogFragment) {
                return (HomeSystemDialogFragment) fragment;
            }
        }
        return null;
    }
}
