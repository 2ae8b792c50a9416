package com.syrabex.apphome;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.syrabex.StartApplication;
import com.syrabex.apphome.ui.activity.HomeActivity;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.text.DateUtils;
import com.syrabex.libservice.ui.dialog.RandomMatchDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The rules the random-match prompt rests on: women are never offered it (no GET
 * /v1/chat/matchingCall/list); a man who has had it 3 times today gets no fourth.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class RandomMatchRulesTest {

    private ActivityController<HomeActivity> home;

    @After
    public void tearDown() {
        AppRun.close(home);
    }

    @Test
    public void noPromptForWomenNorAfterThreeToday() throws Exception {
        AppRun.backend().answer("GET /v1/chat/matchingCall/list", "{\"code\":0,\"msg\":\"\",\"result\":[{\"userId\":301,\"nickname\":\"A\"}]}");

        AppRun.login();
        int since = AppRun.backend().requests().size();
        assertFalse("a woman is prompted", promptAfterStay());
        assertTrue(AppRun.sentSince(since, "/v1/chat/matchingCall/list").isEmpty());
        AppRun.close(home);

        AppRun.loginAsMan();
        KVUtil.put("tagShowMatchToday", Integer.parseInt(DateUtils.formatTime(System.currentTimeMillis(), "d")));
        KVUtil.put("tagMatchShowCount", 3);
        since = AppRun.backend().requests().size();
        assertFalse("a fourth prompt today", promptAfterStay());
        assertFalse(AppRun.sentSince(since, "/v1/chat/matchingCall/list").isEmpty());
    }

    /** Opens Home on the Messages tab, lets the stay time pass twice; whether the prompt shows. */
    private boolean promptAfterStay() throws Exception {
        home = AppRun.openHome();
        home.get().findViewById(R.id.tabMessageLayout).performClick();
        int since = AppRun.backend().requests().size();
        // the stay time counts from the list's arrival
        AppRun.runUntil(5000, () -> !AppRun.sentSince(since, "/v1/chat/matchingCall/list").isEmpty());
        AppRun.run(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        AppRun.run(500);
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest instanceof RandomMatchDialog && latest.isShowing();
    }
}
