package com.syrabex.appmessage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.syrabex.StartApplication;
import com.syrabex.apphome.AppRun;
import com.syrabex.apphome.ui.activity.HomeActivity;
import com.syrabex.libservice.component.web.WebActivity;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.ui.AppScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Server notices over IM: a prompt notice (notice type 1) shows as a dialog with its text and
 * button; the button closes it and opens the notice's link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class ImNoticeTest {

    private ActivityController<HomeActivity> homeScreen;

    @After
    public void tearDown() {
        AppRun.close(homeScreen);
    }

    @Test
    public void promptNoticeShowsADialogThatOpensItsLink() throws Exception {
        UserBean me = AppRun.login();
        homeScreen = AppRun.openHome();
        AppRun.run(1000);

        AppRun.sendNotice(me.getUserId(), 4L, "Your weekly report is ready",
                "{\"msgType\":1,\"linkageEvent\":0,\"buttonNote\":\"See it\",\"url\":\"https://static.app.example/report\"}");

        Dialog[] dialog = new Dialog[1];
        assertTrue("the notice shows", AppRun.runUntil(5000, () -> (dialog[0] = notice()) != null));
        View button = find(dialog[0].getWindow().getDecorView(), "See it");
        assertNotNull(button);
        button.performClick();

        Intent web = AppScreens.awaitStarted(WebActivity.class, 5000);
        assertNotNull("the link opens", web);
        assertTrue(web.getExtras().toString(), web.getExtras().toString().contains("https://static.app.example/report"));
        assertFalse(dialog[0].isShowing());
    }

    private static Dialog notice() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && find(dialog.getWindow().getDecorView(), "Your weekly report is ready") != null) {
                return dialog;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
