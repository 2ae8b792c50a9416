package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.CallWorkActivity;
import com.syrabex.applive.ui.dialog.FreeCallDialog;
import com.syrabex.apphome.ui.activity.HomeActivity;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.utils.UserUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Free-call card reminder: a male user with free call cards gets the reminder when the live home opens,
 * with today's count (and the line for tomorrow's cards); "go" starts speed match (the call page opens).
 * The full reminder shows once a day: opening the live home again the same day shows no dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class FreeCallTest {

    private ActivityController<HomeActivity> home;

    @After
    public void tearDown() {
        Session.close(home);
    }

    @Test
    public void reminderShowsTheCardsOnceADayAndGoStartsSpeedMatch() throws Exception {
        Session.login();
        // The user has allowed what Home asks for at its start (else its media request stays pending).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        UserBean user = UserUtil.getCurrentUser();
        user.setSex(2);
        user.setTodayFreeCallCount(2);
        user.setMorrowFreeCallCount(1);
        home = Session.openLiveHome();
        Session.waitFor("reminder", () -> ShadowDialog.getLatestDialog() instanceof FreeCallDialog);
        Dialog reminder = ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.live_free_call_match_count_hint, "2"),
                ((TextView) reminder.findViewById(R.id.tvDes)).getText().toString());
        assertEquals(View.VISIBLE, reminder.findViewById(R.id.tvDes2).getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        reminder.findViewById(R.id.tvFreeMatch).performClick();
        assertFalse(reminder.isShowing());
        assertEquals(CallWorkActivity.class.getName(), Session.awaitStarted("call page").getComponent().getClassName());

        Session.close(home);
        ShadowDialog.reset();
        home = Session.openLiveHome();
        Session.idle(1000);
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof FreeCallDialog));
    }
}
