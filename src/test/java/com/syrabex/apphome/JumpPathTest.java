package com.syrabex.apphome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.syrabex.StartApplication;
import com.syrabex.apphome.ui.activity.HomeActivity;
import com.syrabex.appmessage.ui.activity.PrivateChatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Deep link from Home: the jumpPath and userId extras that Welcome forwards from a link are
 * followed once Home shows, the user id passed on as a number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class JumpPathTest {

    private ActivityController<HomeActivity> homeScreen;

    @After
    public void tearDown() {
        AppRun.close(homeScreen);
    }

    @Test
    public void homeOpensTheLinkedScreenWithTheUser() throws Exception {
        AppRun.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("jumpPath", "/message/chat")
                .putExtra("userId", "777");
        homeScreen = AppRun.open(HomeActivity.class, intent);

        Intent[] chat = new Intent[1];
        AppRun.runUntil(5000, () -> {
            Intent next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && PrivateChatActivity.class.getName().equals(next.getComponent().getClassName())) {
                chat[0] = next;
            }
            return chat[0] != null;
        });
        assertNotNull("the linked chat was opened", chat[0]);
        assertEquals(777L, chat[0].getLongExtra("userId", 0L));
    }
}
