package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.BlacklistActivity;
import com.syrabex.libservice.component.recycler.view.RecyclerLoadRefreshView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.StandInBackend;

/**
 * Blacklist (/user/blacklist): lists the blocked users from GET /v1/user/relation; removing one
 * (confirmed) sends PUT /v1/user/relation with option 2 and drops the row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class BlacklistTest {

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void listsBlockedUsersAndUnblocksOne() throws Exception {
        AppRun.login();
        AppRun.backend().answer("GET /v1/user/relation", "{\"code\":0,\"msg\":\"\",\"result\":{\"hasMore\":false,\"pageNumber\":1,"
                + "\"total\":2,\"totalPage\":1,\"list\":[{\"userId\":300003,\"nickname\":\"Blocked One\",\"sex\":1,\"birthday\":788918400000},"
                + "{\"userId\":300004,\"nickname\":\"Blocked Two\",\"sex\":2,\"birthday\":788918400000}]}}");
        AppRun.backend().answer("PUT /v1/user/relation", "{\"code\":0,\"msg\":\"\",\"result\":{}}");
        int since = AppRun.requestCount();
        BlacklistActivity blacklist = AppRun.openRoute(ARouter.getInstance().build("/user/blacklist"), BlacklistActivity.class);
        RecyclerView recycler = ((RecyclerLoadRefreshView) blacklist.findViewById(R.id.recycler)).getRecyclerView();

        assertTrue("the blocked users are listed", AppRun.runUntil(5000, () -> AppRun.rowText(recycler, 1, R.id.tv_name).equals("Blocked Two")));
        assertEquals("Blocked One", AppRun.rowText(recycler, 0, R.id.tv_name));

        recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgRemove).performClick();
        AppRun.runUntil(500, () -> false);
        assertTrue(AppRun.clickDialogText(blacklist.getString(R.string.confirm)));

        assertTrue("the unblocked user leaves the list", AppRun.runUntil(5000, () -> AppRun.rowText(recycler, 0, R.id.tv_name).equals("Blocked Two")));
        List<StandInBackend.Request> unblock = AppRun.sent("PUT", "/v1/user/relation", since);
        assertEquals(1, unblock.size());
        assertTrue(unblock.get(0).params.contains("\"otherId\":300003"));
        assertTrue(unblock.get(0).params.contains("\"relationOption\":2"));
    }
}
