package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.WeeklyTasksActivity;
import com.syrabex.appuser.ui.fragment.WeeklyTasksFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/**
 * Weekly tasks (/user/activity/weeklyTask): the call tab (type 1) asks GET /v1/user/task/info for
 * its type and shows my score, this and last week's reward, the condition with the exchange rate and
 * the reward tiers; choosing the gift tab asks for type 2 and shows the gift condition.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class WeeklyTasksTest {

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void showsMyWeeklyProgressAndTheTiers() throws Exception {
        AppRun.login();
        AppRun.backend().answer("GET /v1/user/task/info", "{\"code\":0,\"msg\":\"\",\"result\":{\"score\":1200,\"reward\":30,\"lastReward\":25,"
                + "\"taskInfo\":{\"exchangeRate\":10,\"rewardRuleList\":[{\"score\":1000,\"reward\":30,\"type\":1},{\"score\":5000,\"reward\":200,\"type\":1}]}}}");
        int since = AppRun.requestCount();
        WeeklyTasksActivity screen = AppRun.openRoute(ARouter.getInstance().build("/user/activity/weeklyTask"), WeeklyTasksActivity.class);

        View call = tab(screen, 1).getView();
        assertTrue("the call tab shows my week", AppRun.runUntil(5000, () -> "$30 ".equals(text(call, R.id.tvReward))));
        assertTrue(AppRun.sent("GET", "/v1/user/task/info", since).get(0).params.contains("\"taskType\":1"));
        assertEquals("1200", text(call, R.id.tvOther));
        assertEquals(screen.getString(R.string.reward_of_last_week) + "$25", text(call, R.id.tvLastReward));
        assertEquals(screen.getString(R.string.user_weekly_task_condition_call, 10), text(call, R.id.tvCondition));
        RecyclerView tiers = call.findViewById(R.id.weeklyTaskRecyclerView);
        AppRun.runUntil(500, () -> tiers.findViewHolderForAdapterPosition(2) != null);
        assertEquals("5000", text(tiers.findViewHolderForAdapterPosition(2).itemView, R.id.tvCondition));
        assertEquals("200", text(tiers.findViewHolderForAdapterPosition(2).itemView, R.id.tvReward));

        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(1).select();
        assertTrue("the gift tab asks for its tasks", AppRun.runUntil(5000, () -> AppRun.sent("GET", "/v1/user/task/info", since).stream()
                .anyMatch(r -> r.params.contains("\"taskType\":2"))));
        View gift = tab(screen, 2).getView();
        assertTrue(AppRun.runUntil(5000, () -> "$30 ".equals(text(gift, R.id.tvReward))));
        assertEquals(screen.getString(R.string.user_weekly_task_condition_gift), text(gift, R.id.tvCondition));
    }

    /** The page the route made with the type (ARouter hands the extras over as the fragment's arguments). */
    private static Fragment tab(WeeklyTasksActivity screen, int type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WeeklyTasksFragment && fragment.getArguments().getInt("type") == type) {
                return fragment;
            }
        }
        throw new AssertionError("no tab of type " + type);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
