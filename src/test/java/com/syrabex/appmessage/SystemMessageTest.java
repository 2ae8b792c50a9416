package com.syrabex.appmessage;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.smartfoxserver.v2.entities.data.SFSObject;
import com.syrabex.StartApplication;
import com.syrabex.apphome.AppRun;
import com.syrabex.appmessage.ui.activity.SystemMessageActivity;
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
 * System notifications: a text the system account (99999) sends over IM while the page is open
 * shows in the notice list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class SystemMessageTest {

    private ActivityController<SystemMessageActivity> page;

    @After
    public void tearDown() {
        if (page != null) {
            page.pause().stop().destroy();
        }
    }

    @Test
    public void systemNoticeShowsInTheList() throws Exception {
        UserBean me = AppRun.login();
        AppRun.run(500);
        page = AppRun.open(SystemMessageActivity.class, new Intent(RuntimeEnvironment.getApplication(), SystemMessageActivity.class));
        AppRun.run(800);

        User client = StandInServer.get().getUser("hc-message", String.valueOf(me.getUserId()));
        SFSObject notice = new SFSObject();
        notice.putLong("type", 1L);
        notice.putLong("seqId", 1L);
        notice.putLong("timestamp", System.currentTimeMillis());
        notice.putUtfString("msgId", "system-notice-" + System.nanoTime());
        notice.putLong("sender", 99999L);
        notice.putLong("recipient", me.getUserId());
        notice.putUtfString("content", "Your weekly reward is ready");
        notice.putUtfString("ext", "{}");
        StandInServer.get().sendExtensionResponse(client, "singleMessage", notice, null);
        AppRun.run(1000);

        List<String> texts = AppRun.texts(page.get().findViewById(R.id.recycler));
        assertTrue(texts.toString(), texts.contains("Your weekly reward is ready"));
    }
}
