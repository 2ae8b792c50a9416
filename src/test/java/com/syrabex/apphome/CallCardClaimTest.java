package com.syrabex.apphome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.syrabex.StartApplication;
import com.syrabex.apphome.ui.activity.HomeActivity;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.ui.AppScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import backend.StandInBackend;

/**
 * Free call cards on Home (men): GET /v1/user/callCard/detail with claimable cards shows the
 * "claim" prompt with the claimable count (cards not to be received are not counted); "collect"
 * claims them (POST /v1/user/callCard/receive) and says so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class CallCardClaimTest {

    private ActivityController<HomeActivity> homeScreen;

    @After
    public void tearDown() {
        AppRun.close(homeScreen);
    }

    @Test
    public void claimableCardsArePromptedAndCollected() throws Exception {
        // the prompt is for men (sex 2); the session's user is a woman
        UserBean me = AppRun.loginAsMan();
        StandInBackend backend = AppRun.backend();
        backend.answer("GET /v1/user/callCard/detail", "{\"code\":0,\"msg\":\"\",\"result\":{\"callCardDetailVos\":["
                + "{\"count\":2,\"isReceive\":1},{\"count\":5,\"isReceive\":0},{\"count\":1,\"isReceive\":1}]}}");
        backend.answer("POST /v1/user/callCard/receive", "{\"code\":0,\"msg\":\"\",\"result\":{}}");
        int since = backend.requests().size();
        homeScreen = AppRun.openHome();

        Dialog[] prompt = new Dialog[1];
        assertTrue("the claim prompt shows", AppRun.runUntil(10000, () -> (prompt[0] = claimPrompt()) != null));
        assertTrue(com.syrabex.appuser.AppRun.clickText(prompt[0].getWindow().getDecorView(), "Collect"));
        assertTrue("the cards are claimed", AppRun.runUntil(10000, () -> "Call card collect success".equals(AppScreens.lastToast())));
        assertEquals(1, sent(backend, "/v1/user/callCard/receive", since).size());
        assertEquals(1, sent(backend, "/v1/user/callCard/detail", since).size());
    }

    private static Dialog claimPrompt() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && com.syrabex.appuser.AppRun.shows(dialog.getWindow().getDecorView(), "Claim match cards 3")) {
                return dialog;
            }
        }
        return null;
    }

    private static List<StandInBackend.Request> sent(StandInBackend backend, String path, int since) {
        List<StandInBackend.Request> all = backend.requests();
        return all.subList(since, all.size()).stream().filter(r -> r.path.equals(path)).collect(Collectors.toList());
    }
}
