package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.GuildJoinActivity;
import com.syrabex.libservice.utils.UserUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Join a guild (/user/activity/guildJoin, a user in no guild): the typed guild ID is looked up
 * (GET /v1/user/union/get), the confirm dialog shows the guild and its leader, confirming sends
 * POST /v1/user/union/save; the "joined" panel shows the guild and the cached user's unionId is set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class GuildJoinTest {

    private static final String GUILD = "{\"code\":0,\"msg\":\"\",\"result\":{\"unionId\":8001,\"unionName\":\"Star Guild\","
            + "\"unionLeaderName\":\"Leader Lee\",\"unionNum\":\"12\",\"joinTime\":1767225600000}}";

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void joinsTheGuildOfTheTypedId() throws Exception {
        AppRun.login();
        UserUtil.getCurrentUser().setUnionId(0);
        UserUtil.getCurrentUser().setUnionLeader(0);
        AppRun.backend().answer("GET /v1/user/union/get", GUILD);
        AppRun.backend().answer("POST /v1/user/union/save", GUILD);
        int since = AppRun.requestCount();
        GuildJoinActivity join = AppRun.openRoute(ARouter.getInstance().build("/user/activity/guildJoin"), GuildJoinActivity.class);
        assertEquals(View.VISIBLE, join.findViewById(R.id.layoutJoin).getVisibility());

        ((EditText) join.findViewById(R.id.etGuildId)).setText("8001");
        join.findViewById(R.id.tvSubmit).performClick();
        assertTrue("the confirm dialog shows the guild", AppRun.runUntil(5000, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tvLeaderName) != null
                && "Leader Lee".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvLeaderName)).getText())));
        assertTrue(AppRun.sent("GET", "/v1/user/union/get", since).get(0).params.contains("\"unionId\":8001"));
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tvConfirm).performClick();

        assertTrue("the join is sent", AppRun.runUntil(5000, () -> !AppRun.sent("POST", "/v1/user/union/save", since).isEmpty()));
        assertTrue(AppRun.sent("POST", "/v1/user/union/save", since).get(0).params.contains("\"unionId\":8001"));
        assertTrue("the joined panel shows", AppRun.runUntil(5000,
                () -> join.findViewById(R.id.layoutJoinSuccess).getVisibility() == View.VISIBLE
                        && "Star Guild".contentEquals(((TextView) join.findViewById(R.id.tvJoinGuildName)).getText())));
        assertEquals(8001L, UserUtil.getCurrentUser().getUnionId());
    }
}
