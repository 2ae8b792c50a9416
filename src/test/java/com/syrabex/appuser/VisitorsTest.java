package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.UserHomeActivity;
import com.syrabex.appuser.ui.activity.VisitorActivity;
import com.syrabex.libbase.widget.recyclerview.RefreshRecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Visitors list (/user/visitor): the first page of GET /v1/user/access, each visitor with name,
 * distance ("secret" when 0) and how long ago the visit was; a tap opens the visitor's /user/home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class VisitorsTest {

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void listsMyVisitorsAndOpensOne() throws Exception {
        AppRun.login();
        AppRun.backend().answer("GET /v1/user/access", "{\"code\":0,\"msg\":\"\",\"result\":{\"hasMore\":false,\"pageNumber\":1,\"total\":2,"
                + "\"totalPage\":1,\"list\":[{\"accessUserId\":300005,\"nickname\":\"Near Visitor\",\"sex\":2,\"birthday\":788918400000,"
                + "\"distance\":3.456,\"accessTime\":1767225600000},{\"accessUserId\":300006,\"nickname\":\"Hidden Visitor\",\"sex\":1,"
                + "\"birthday\":788918400000,\"distance\":0,\"accessTime\":1767225600000}]}}");
        int since = AppRun.requestCount();
        VisitorActivity visitors = AppRun.openRoute(ARouter.getInstance().build("/user/visitor"), VisitorActivity.class);
        RecyclerView list = ((RefreshRecyclerView) visitors.findViewById(R.id.recycler)).getRecyclerView();

        assertTrue("the visitors are listed", AppRun.runUntil(5000, () -> "Hidden Visitor".equals(AppRun.rowText(list, 1, R.id.home_relation_name))));
        assertEquals("Near Visitor", AppRun.rowText(list, 0, R.id.home_relation_name));
        assertEquals("3.46km", AppRun.rowText(list, 0, R.id.tvDistance));
        assertEquals(visitors.getString(R.string.user_secret), AppRun.rowText(list, 1, R.id.tvDistance));
        assertTrue(AppRun.sent("GET", "/v1/user/access", since).get(0).params.contains("\"pageNumber\":1"));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlContent).performClick();
        Intent home = AppRun.awaitStarted(5000);
        assertNotNull(home);
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(300005L, home.getLongExtra("userId", 0));
    }

    @Test
    public void aVisitTwoYearsAgoShowsInYears() throws Exception {
        AppRun.login();
        long now = System.currentTimeMillis();
        long visited = now - 2 * 365 * 86_400_000L - 60_000L;
        AppRun.backend().answer("GET /v1/user/access", "{\"code\":0,\"msg\":\"\",\"time\":" + now + ",\"result\":{\"hasMore\":false,"
                + "\"pageNumber\":1,\"total\":1,\"totalPage\":1,\"list\":[{\"accessUserId\":300005,\"nickname\":\"Old Visitor\",\"sex\":2,"
                + "\"birthday\":788918400000,\"distance\":0,\"accessTime\":" + visited + "}]}}");
        VisitorActivity visitors = AppRun.openRoute(ARouter.getInstance().build("/user/visitor"), VisitorActivity.class);
        RecyclerView list = ((RefreshRecyclerView) visitors.findViewById(R.id.recycler)).getRecyclerView();

        assertTrue(AppRun.runUntil(5000, () -> "Old Visitor".equals(AppRun.rowText(list, 0, R.id.home_relation_name))));
        assertEquals("Time year ago 2", AppRun.rowText(list, 0, R.id.home_relation_des));
    }

    @Test
    public void aVisitorFromACountryShowsItsFlag() throws Exception {
        AppRun.login();
        AppRun.backend().answer("GET /v1/user/access", "{\"code\":0,\"msg\":\"\",\"result\":{\"hasMore\":false,\"pageNumber\":1,\"total\":1,"
                + "\"totalPage\":1,\"list\":[{\"accessUserId\":300007,\"nickname\":\"Abroad Visitor\",\"sex\":2,\"birthday\":788918400000,"
                + "\"distance\":1.5,\"country\":\"US\",\"accessTime\":1767225600000}]}}");
        VisitorActivity visitors = AppRun.openRoute(ARouter.getInstance().build("/user/visitor"), VisitorActivity.class);
        RecyclerView list = ((RefreshRecyclerView) visitors.findViewById(R.id.recycler)).getRecyclerView();

        assertTrue(AppRun.runUntil(5000, () -> "Abroad Visitor".equals(AppRun.rowText(list, 0, R.id.home_relation_name))));
        ImageView flag = AppRun.row(list, 0).findViewById(R.id.country);
        assertEquals(View.VISIBLE, flag.getVisibility());
        assertNotNull(flag.getDrawable());
    }
}
