package com.syrabex.appmessage;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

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
        AppRun.close(page);
    }

    @Test
    public void systemNoticeShowsInTheList() throws Exception {
        UserBean me = AppRun.login();
        AppRun.run(500);
        page = AppRun.open(SystemMessageActivity.class, new Intent(RuntimeEnvironment.getApplication(), SystemMessageActivity.class));
        AppRun.run(800);

        AppRun.sendIm(me.getUserId(), "singleMessage", AppRun.imMessage(1L, "system-notice-" + System.nanoTime(), 99999L, me.getUserId(), "Your weekly reward is ready", "{}"));
        AppRun.run(1000);

        List<String> texts = AppRun.texts(page.get().findViewById(R.id.recycler));
        assertTrue(texts.toString(), texts.contains("Your weekly reward is ready"));
    }
}
