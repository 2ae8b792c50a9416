package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.UserGuideActivity;
import com.syrabex.appuser.ui.fragment.UserGuideFragment;
import com.syrabex.libbase.widget.recyclerview.RefreshRecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

/**
 * My guild stats (/user/meGuide): this week's GET /v1/user/union/memberDetail (type 0) fills the
 * guild header and the first week page; tapping "one week ago" asks type 1 and fills the second page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class GuildMemberStatsTest {

    private static final String WEEK = "{\"code\":0,\"msg\":\"\",\"result\":{\"unionId\":8001,\"unionName\":\"Star Guild\",\"liveTime\":300,"
            + "\"predictBonus\":77,\"predictPoint\":21,\"statement\":[{\"createDate\":1767225600000,\"liveTime\":%d,\"point\":12,\"bonus\":9}]}}";

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void showsThisWeekThenTheWeekBefore() throws Exception {
        AppRun.login();
        AppRun.backend().answer("GET /v1/user/union/memberDetail", String.format(WEEK, 45));
        int since = AppRun.requestCount();
        UserGuideActivity stats = AppRun.openRoute(ARouter.getInstance().build("/user/meGuide"), UserGuideActivity.class);
        assertTrue("the guild header", AppRun.runUntil(6000, () -> "Star Guild".contentEquals(((TextView) stats.findViewById(R.id.tvTitle)).getText())));
        assertEquals("77", ((TextView) stats.findViewById(R.id.tvBonus)).getText().toString());
        List<RecyclerView> pages = stats.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof UserGuideFragment)
                .map(GuildMemberStatsTest::list).collect(Collectors.toList());
        assertEquals(3, pages.size());
        assertTrue(AppRun.runUntil(3000, () -> "45 min".equals(AppRun.rowText(pages.get(0), 0, R.id.tvItemDuration))));
        assertTrue(AppRun.sent("GET", "/v1/user/union/memberDetail", since).get(0).params.contains("\"type\":0"));

        AppRun.backend().answer("GET /v1/user/union/memberDetail", String.format(WEEK, 60));
        stats.findViewById(R.id.oneWeekAgo).performClick();
        assertTrue("the week before fills page 2", AppRun.runUntil(6000, () -> "60 min".equals(AppRun.rowText(pages.get(1), 0, R.id.tvItemDuration))));
        assertTrue(AppRun.sent("GET", "/v1/user/union/memberDetail", since).stream().anyMatch(r -> r.params.contains("\"type\":1")));
        assertEquals("45 min", AppRun.rowText(pages.get(0), 0, R.id.tvItemDuration));
    }

    private static RecyclerView list(Fragment page) {
        return ((RefreshRecyclerView) page.requireView().findViewById(R.id.recycler)).getRecyclerView();
    }
}
