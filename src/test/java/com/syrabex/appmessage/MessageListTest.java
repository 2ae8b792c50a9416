package com.syrabex.appmessage;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.smartfoxserver.v2.entities.data.SFSObject;
import com.syrabex.StartApplication;
import com.syrabex.apphome.AppRun;
import com.syrabex.apphome.ui.activity.HomeActivity;
import com.syrabex.appmessage.ui.fragment.MessageFragment;
import com.syrabex.libservice.server.entity.UserBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import sfs2x.client.StandInServer;
import sfs2x.client.entities.User;

/**
 * Messages tab: a chat message another user sends over IM opens a conversation row with the
 * text and one unread message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class MessageListTest {

    private ActivityController<HomeActivity> homeScreen;

    @After
    public void tearDown() {
        if (homeScreen != null) {
            homeScreen.pause().stop().destroy();
        }
    }

    @Test
    public void incomingMessageShowsAsAConversation() throws Exception {
        UserBean me = AppRun.login();
        homeScreen = AppRun.open(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        HomeActivity home = homeScreen.get();
        AppRun.run(300);
        home.findViewById(com.syrabex.apphome.R.id.tabMessageLayout).performClick();
        AppRun.run(800);

        User client = StandInServer.get().getUser("hc-message", String.valueOf(me.getUserId()));
        SFSObject message = new SFSObject();
        message.putLong("type", 1L);
        message.putLong("seqId", 2L);
        message.putLong("timestamp", System.currentTimeMillis());
        message.putUtfString("msgId", "list-message-" + System.nanoTime());
        message.putLong("sender", 888L);
        message.putLong("recipient", me.getUserId());
        message.putUtfString("content", "Hi from Cara");
        message.putUtfString("ext", "{}");
        StandInServer.get().sendExtensionResponse(client, "singleMessage", message, null);
        AppRun.run(1500);

        Fragment tab = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MessageFragment) {
                tab = fragment;
            }
        }
        List<String> texts = AppRun.texts(tab.getView().findViewById(R.id.recycler));
        // The row shows the last text with one unread message.
        int row = texts.indexOf("Hi from Cara");
        assertTrue(texts.toString(), row >= 0 && "1".equals(texts.get(row + 1)));
    }
}
