package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.dalrivel.rxbus.RxBus;
import com.syrabex.StartApplication;
import com.syrabex.applive.ui.dialog.AppScoringDialog;
import com.syrabex.apphome.ui.activity.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.StandInBackend;

/**
 * Rate the app: the server's rating notice (RxBus show_app_scoring_dialog, as ImNoticeHandler posts it)
 * makes the live home show the rating dialog; five stars and "like" send POST /v1/user/appRating/rate
 * with score 5 and, when the answer says jump, open the Play Store listing. "Not like" sends score 0
 * and, without jump, opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class RateAppTest {

    private ActivityController<HomeActivity> home;

    @After
    public void tearDown() {
        Session.close(home);
    }

    @Test
    public void fiveStarsSendTheScoreAndOpenTheStore() throws Exception {
        Session.login();
        StandInBackend backend = StartApplication.backend();
        backend.answer("POST /v1/user/appRating/rate", "{\"code\":0,\"msg\":\"\",\"result\":{\"jump\":true}}");
        home = Session.openLiveHome();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        Dialog rating = showRating();
        rating.findViewById(R.id.ivStart5).performClick();
        rating.findViewById(R.id.tvLike).performClick();
        Session.waitFor("closed", () -> !rating.isShowing());
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/v1/user/appRating/rate") && r.params.contains("\"score\":5")));
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=" + RuntimeEnvironment.getApplication().getPackageName(), store.getDataString());
        assertEquals("com.android.vending", store.getPackage());

        backend.answer("POST /v1/user/appRating/rate", "{\"code\":0,\"msg\":\"\",\"result\":{\"jump\":false}}");
        Dialog second = showRating();
        second.findViewById(R.id.tvNotLike).performClick();
        Session.waitFor("closed", () -> !second.isShowing());
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/v1/user/appRating/rate") && r.params.contains("\"score\":0")));
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    private static Dialog showRating() throws InterruptedException {
        ShadowDialog.reset();
        RxBus.get().post(true, "show_app_scoring_dialog");
        Session.waitFor("rating dialog", () -> ShadowDialog.getLatestDialog() instanceof AppScoringDialog);
        return ShadowDialog.getLatestDialog();
    }
}
