package com.syrabex.appmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.syrabex.StartApplication;
import com.syrabex.apphome.AppRun;
import com.syrabex.apphome.ui.activity.HomeActivity;
import com.syrabex.appmessage.ui.fragment.MessageFragment;
import com.syrabex.libservice.server.entity.UserBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

/**
 * Messages tab: a chat message another user sends over IM opens a conversation row with the
 * text and one unread message; a notice of the system account (99999) shows in the system row,
 * not as a conversation; a message the server delivers again is counted once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class MessageListTest {

    private ActivityController<HomeActivity> homeScreen;

    @After
    public void tearDown() {
        AppRun.close(homeScreen);
    }

    @Test
    public void incomingMessagesShowInTheirRows() throws Exception {
        UserBean me = AppRun.login();
        HomeActivity home = openMessageTab();

        AppRun.sendIm(me.getUserId(), "singleMessage", AppRun.imMessage(2L, "list-message-" + System.nanoTime(), 888L, me.getUserId(), "Hi from Cara", "{}"));
        AppRun.sendIm(me.getUserId(), "singleMessage", AppRun.imMessage(1L, "system-notice-" + System.nanoTime(), 99999L, me.getUserId(), "Your weekly reward is ready", "{}"));
        AppRun.run(1500);

        Fragment tab = messageTab(home);
        List<String> texts = AppRun.texts(tab.getView().findViewById(R.id.recycler));
        // The row shows the last text with one unread message.
        int row = texts.indexOf("Hi from Cara");
        assertTrue(texts.toString(), row >= 0 && "1".equals(texts.get(row + 1)));
        View system = tab.getView().findViewById(R.id.systemItem);
        assertTrue("the notice shows in the system row", AppRun.runUntil(3000, () -> AppRun.texts(system).contains("Your weekly reward is ready")));
        assertEquals(texts.toString(), 1, Collections.frequency(AppRun.texts(tab.getView().findViewById(R.id.recycler)), "Your weekly reward is ready"));
    }

    @Test
    public void aMessageDeliveredAgainIsCountedOnce() throws Exception {
        UserBean me = AppRun.login();
        HomeActivity home = openMessageTab();

        String first = "again-first-" + System.nanoTime();
        AppRun.sendIm(me.getUserId(), "singleMessage", AppRun.imMessage(3L, first, 777L, me.getUserId(), "First from Dan", "{}"));
        AppRun.sendIm(me.getUserId(), "singleMessage", AppRun.imMessage(4L, "again-second-" + System.nanoTime(), 777L, me.getUserId(), "Second from Dan", "{}"));
        // the server delivers the first message once more
        AppRun.sendIm(me.getUserId(), "singleMessage", AppRun.imMessage(3L, first, 777L, me.getUserId(), "First from Dan", "{}"));
        AppRun.run(1500);

        Fragment tab = messageTab(home);
        List<String> texts = AppRun.texts(tab.getView().findViewById(R.id.recycler));
        // The row keeps the second text with two unread messages.
        int row = texts.indexOf("Second from Dan");
        assertTrue(texts.toString(), row >= 0 && "2".equals(texts.get(row + 1)));
    }

    private HomeActivity openMessageTab() throws Exception {
        homeScreen = AppRun.openHome();
        HomeActivity home = homeScreen.get();
        AppRun.run(300);
        home.findViewById(com.syrabex.apphome.R.id.tabMessageLayout).performClick();
        AppRun.run(800);
        return home;
    }

    private static Fragment messageTab(HomeActivity home) {
        Fragment tab = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MessageFragment) {
                tab = fragment;
            }
        }
        return tab;
    }
}
