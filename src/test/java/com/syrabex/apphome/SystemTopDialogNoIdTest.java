package com.syrabex.apphome;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.syrabex.StartApplication;
import com.syrabex.apphome.ui.activity.HomeActivity;
import com.syrabex.apphome.ui.dialog.systemdialog.HomeSystemDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import backend.StandInBackend;

/**
 * Server "system top" popups on Home whose pages carry no id: the pager dialog shows and the sign
 * request (POST /v2/user/app/signSystemTop) still goes out after it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class SystemTopDialogNoIdTest {

    private ActivityController<HomeActivity> homeScreen;

    @After
    public void tearDown() {
        AppRun.close(homeScreen);
    }

    @Test
    public void popupPagesWithoutIdShowAndAreSigned() throws Exception {
        AppRun.login();
        StandInBackend backend = AppRun.backend();
        backend.answer("GET /v2/user/app/systemTop", "{\"code\":0,\"msg\":\"\",\"result\":["
                + "{\"picUrl\":\"\",\"linkType\":0,\"link\":\"\"}]}");
        backend.answer("POST /v2/user/app/signSystemTop", "{\"code\":0,\"msg\":\"\",\"result\":{}}");
        int since = backend.requests().size();
        homeScreen = AppRun.openHome();
        HomeActivity home = homeScreen.get();

        assertTrue("the popup shows", AppRun.runUntil(8000, () -> shown(home) != null && shown(home).getView() != null));
        assertTrue("the shown popup is signed", AppRun.runUntil(2000, () -> AppRun.sentSince(since, "/v2/user/app/signSystemTop").size() == 1));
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
