package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.MyLevelActivity;
import com.syrabex.appuser.ui.activity.MyLevelDetailsActivity;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.server.entity.UserBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import account.UserManager;

/**
 * My level (/user/myLevel): charm and rich values, levels and progress worked out from the level
 * rules of the app config; the charm card opens the details with levelType charm.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class MyLevelTest {

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void showsLevelsAndProgressFromTheConfigRules() throws Exception {
        UserBean user = AppRun.login();
        AppRun.backend().answer("GET /v1/user/app/config", "{\"code\":0,\"msg\":\"\",\"result\":{"
                + "\"charmRule\":[{\"charmsLevel\":3,\"price\":300},{\"charmsLevel\":1,\"price\":0},{\"charmsLevel\":2,\"price\":100}],"
                + "\"richRule\":[{\"richsLevel\":1,\"price\":0},{\"richsLevel\":2,\"price\":500}]}}");
        boolean[] loaded = new boolean[1];
        HawkConfigManager.getInstance().requestConfig().subscribe(config -> loaded[0] = true);
        assertTrue("the config is loaded", AppRun.runUntil(5000, () -> loaded[0]));
        user.setCharms(250);
        user.setRichs(1000);
        UserManager.getInstance().setUserBean(user);

        MyLevelActivity level = AppRun.openRoute(ARouter.getInstance().build("/user/myLevel"), MyLevelActivity.class);

        // charm 250 lies between level 2 (100) and level 3 (300): three quarters of the way
        assertEquals("250Bonus", text(level, R.id.tvCharmValue));
        assertEquals("Lv.2", text(level, R.id.tvCharmLevel));
        assertEquals(75, ((ProgressBar) level.findViewById(R.id.progressCharm)).getProgress());
        // rich 1000 is past the top level (500): full bar
        assertEquals("1000Token", text(level, R.id.tvRichValue));
        assertEquals("Lv.2", text(level, R.id.tvRichLevel));
        assertEquals(100, ((ProgressBar) level.findViewById(R.id.progressRich)).getProgress());

        level.findViewById(R.id.charmItem).performClick();
        Intent details = AppRun.awaitStarted(5000);
        assertNotNull(details);
        assertEquals(MyLevelDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("charm", details.getStringExtra("levelType"));
    }

    private static String text(MyLevelActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
