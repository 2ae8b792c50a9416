package com.syrabex.apphome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.syrabex.StartApplication;
import com.syrabex.apphome.ui.activity.HomeActivity;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.ui.dialog.SignInSuccessDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.StandInBackend;

/**
 * Daily sign-in on Home (men): when the badge list says today's sign-in is open, Home signs in
 * (POST /v1/user/sign/in) once and shows the prizes it won; switching tabs afterwards does not sign
 * in again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class DailySignInTest {

    private ActivityController<HomeActivity> homeScreen;

    @After
    public void tearDown() {
        AppRun.close(homeScreen);
    }

    @Test
    public void openSignInIsClaimedOnceAndItsPrizesShow() throws Exception {
        // sign-in is for men (sex 2); the session's user is a woman
        UserBean me = AppRun.loginAsMan();
        StandInBackend backend = AppRun.backend();
        backend.answer("GET /v1/user/find/badge/list", "{\"code\":0,\"msg\":\"\",\"result\":{\"userBadgeVoList\":[{\"badgeType\":1,\"code\":1}]}}");
        backend.answer("POST /v1/user/sign/in", "{\"code\":0,\"msg\":\"\",\"result\":{\"signInPrizeList\":["
                + "{\"id\":1,\"prizeId\":11,\"prizePic\":\"\",\"picType\":1},{\"id\":2,\"prizeId\":12,\"prizePic\":\"\",\"picType\":1}],"
                + "\"userBadgeVoList\":[{\"badgeType\":1,\"code\":0}]}}");
        int since = backend.requests().size();
        homeScreen = AppRun.openHome();
        HomeActivity home = homeScreen.get();

        Dialog[] dialog = new Dialog[1];
        assertTrue("the prizes show " + ShadowDialog.getLatestDialog(), AppRun.runUntil(10000, () -> (dialog[0] = ShadowDialog.getLatestDialog()) instanceof SignInSuccessDialog && dialog[0].isShowing()));
        assertEquals(View.VISIBLE, dialog[0].findViewById(R.id.groupListTwo).getVisibility());

        home.findViewById(R.id.tabMessageLayout).performClick();
        AppRun.run(1000);
        List<StandInBackend.Request> signs = AppRun.sentSince(since, "/v1/user/sign/in");
        assertEquals("signed in once", 1, signs.size());
    }
}
