package com.syrabex.apphome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.syrabex.StartApplication;
import com.syrabex.apphome.ui.activity.HomeActivity;
import com.syrabex.libservice.ui.dialog.RandomMatchDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Random-match prompt (men): Home loads the users to match (GET /v1/chat/matchingCall/list); after
 * the stay time (config quickMatchManStayTime, 5 s; the first tick is skipped) on the Messages tab the
 * RandomMatchDialog shows them in its sphere; "start match" closes it and hands off to the match
 * (SpeedCallManager: with navigation type 0, Home's match tab).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class RandomMatchPromptTest {

    private ActivityController<HomeActivity> home;

    @After
    public void tearDown() {
        AppRun.close(home);
    }

    @Test
    public void promptShowsTheMatchUsersAndStartsTheMatch() throws Exception {
        AppRun.loginAsMan();
        AppRun.backend().answer("GET /v1/chat/matchingCall/list", "{\"code\":0,\"msg\":\"\",\"result\":["
                + "{\"userId\":301,\"nickname\":\"A\",\"headUrl\":\"\"},{\"userId\":302,\"nickname\":\"B\",\"headUrl\":\"\"},"
                + "{\"userId\":303,\"nickname\":\"C\",\"headUrl\":\"\"}]}");
        int since = AppRun.backend().requests().size();
        home = AppRun.openHome();
        home.get().findViewById(R.id.tabMessageLayout).performClick();
        assertTrue(AppRun.runUntil(10000, () -> !AppRun.sentSince(since, "/v1/chat/matchingCall/list").isEmpty()));
        AppRun.run(1000);

        // two ticks of the stay time
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue("the prompt shows", AppRun.runUntil(3000, () -> ShadowDialog.getLatestDialog() instanceof RandomMatchDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(3, ((ViewGroup) prompt.findViewById(com.syrabex.libservice.R.id.sphereLayout)).getChildCount());

        prompt.findViewById(com.syrabex.libservice.R.id.tvStartMatch).performClick();
        AppRun.run(500);
        assertFalse(prompt.isShowing());
        List<String> shown = new ArrayList<>();
        for (Fragment fragment : home.get().getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_home && fragment.isAdded() && !fragment.isHidden()) {
                shown.add(fragment.getClass().getSimpleName());
            }
        }
        assertEquals("Home on the match tab (tab 2)", List.of("PartyHomeFragment"), shown);
    }
}
