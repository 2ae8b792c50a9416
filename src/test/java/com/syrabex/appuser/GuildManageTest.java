package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.GuildManageActivity;
import com.syrabex.appuser.ui.fragment.GuildManageCurrentFragment;
import com.syrabex.libbase.widget.recyclerview.RefreshRecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Guild management (/user/guild/manager, leader): the current week's GET /v1/user/union/detail
 * (type 0, page 1, no date) fills the guild header, the expected income and the members' rows;
 * picking a day in the date row asks again with that day's date.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class GuildManageTest {

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void currentWeekShowsTheMembersIncome() throws Exception {
        AppRun.login();
        AppRun.backend().answer("GET /v1/user/union/detail", "{\"code\":0,\"msg\":\"\",\"result\":{\"unionId\":8001,\"unionName\":\"Star Guild\","
                + "\"unionNum\":12,\"predictBonus\":500,\"predictPoint\":40,\"statement\":[{\"nickname\":\"Member One\",\"bonus\":30,\"point\":5,\"liveTime\":90}]}}");
        int since = AppRun.requestCount();
        GuildManageActivity manage = AppRun.openRoute(ARouter.getInstance().build("/user/guild/manager"), GuildManageActivity.class);
        assertTrue("the guild header", AppRun.runUntil(6000, () -> "Star Guild".contentEquals(((TextView) manage.findViewById(R.id.tv_guild_name)).getText())));
        assertEquals("12", ((TextView) manage.findViewById(R.id.tv_guild_num)).getText().toString());
        View current = manage.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof GuildManageCurrentFragment)
                .findFirst().orElseThrow(AssertionError::new).requireView();
        assertEquals("500", ((TextView) ownView(current, R.id.tvBonus)).getText().toString());
        RecyclerView members = ((RefreshRecyclerView) current.findViewById(R.id.recycler)).getRecyclerView();
        assertTrue(AppRun.runUntil(3000, () -> "Member One".equals(AppRun.rowText(members, 0, R.id.tvName))));
        String first = AppRun.sent("GET", "/v1/user/union/detail", since).get(0).params;
        assertTrue(first, first.contains("\"type\":0") && first.contains("\"pageNumber\":1") && !first.contains("\"date\""));

        RecyclerView days = current.findViewById(R.id.monthRecycler);
        days.scrollToPosition(1);
        days.measure(0, 0);
        days.layout(0, 0, 1080, 200);
        days.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue("the day's income is asked", AppRun.runUntil(5000,
                () -> AppRun.sent("GET", "/v1/user/union/detail", since).stream().anyMatch(r -> r.params.contains("\"date\":"))));
    }

    /** The fragment's own view of the id (the member rows reuse the id). */
    private static View ownView(View root, int id) {
        android.view.ViewGroup group = (android.view.ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getId() == id) {
                return group.getChildAt(i);
            }
        }
        throw new AssertionError("no view " + id);
    }
}
