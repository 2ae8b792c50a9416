package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.IncomeReportActivity;
import com.syrabex.appuser.ui.fragment.IncomeReportFragment;
import com.syrabex.libbase.widget.recyclerview.RefreshRecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Income report (/user/incomeReport, the income screen's report button): the "this week" tab asks
 * GET /v1/user/incomes for THIS_WEEK and lists each day's total, subsidy, revenue and call times.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class IncomeReportTest {

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void thisWeekTabListsTheDays() throws Exception {
        // Animations off, as for UI tests on a device: the auto-refresh animations end at once, before BaseRefreshLayout's
        // 150 ms start-up timer restores the rebound, so the list's first load always runs with a rebound duration of 0.
        ValueAnimator.setDurationScale(0f);
        AppRun.login();
        AppRun.backend().answer("GET /v1/user/incomes", "{\"code\":0,\"msg\":\"\",\"result\":[{\"date\":\"1767225600000\",\"total\":88,"
                + "\"point\":30,\"bonus\":58,\"expectedCash\":4,\"callTime\":{\"callTime\":\"00:40:00\",\"waitingCallTime\":\"3\",\"waitingTime\":\"02:00:00\"}}]}");
        int since = AppRun.requestCount();
        IncomeReportActivity report = AppRun.openRoute(ARouter.getInstance().build("/user/incomeReport"), IncomeReportActivity.class);
        AppRun.runUntil(500, () -> false);
        Fragment thisWeek = report.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof IncomeReportFragment).findFirst().orElseThrow(AssertionError::new);
        RecyclerView days = ((RefreshRecyclerView) thisWeek.requireView().findViewById(R.id.recycler)).getRecyclerView();

        assertTrue("the day is listed", AppRun.runUntil(15000, () -> "88".equals(AppRun.rowText(days, 0, R.id.tvTotal))));
        assertEquals("30", AppRun.rowText(days, 0, R.id.tvSubsidiesValue));
        assertEquals("58", AppRun.rowText(days, 0, R.id.tvPayValue));
        assertEquals("00:40:00", AppRun.rowText(days, 0, R.id.tvCallTime));
        assertTrue(AppRun.sent("GET", "/v1/user/incomes", since).stream().anyMatch(r -> r.params.contains("\"queryTimeEnum\":\"THIS_WEEK\"")));
    }
}
