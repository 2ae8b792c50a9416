package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.UserHomeGiftActivity;
import com.syrabex.libservice.component.recycler.view.RecyclerLoadRefreshView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Gift wall of a user (/user/giftList, extra userId): the gifts of GET /v1/user/gift/detail for
 * that user, each with its name and "x" count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class GiftWallTest {

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void showsTheGiftsTheUserReceived() throws Exception {
        AppRun.login();
        AppRun.backend().answer("GET /v1/user/gift/detail", "{\"code\":0,\"msg\":\"\",\"result\":["
                + "{\"name\":\"Rose\",\"amount\":12,\"picUrl\":\"\"},{\"name\":\"Rocket\",\"amount\":1,\"picUrl\":\"\"}]}");
        int since = AppRun.requestCount();
        UserHomeGiftActivity wall = AppRun.openRoute(ARouter.getInstance().build("/user/giftList").withLong("userId", 200002L),
                UserHomeGiftActivity.class);
        RecyclerView grid = ((RecyclerLoadRefreshView) wall.findViewById(R.id.giftListRecyclerView)).getRecyclerView();

        assertTrue("the gifts are shown", AppRun.runUntil(5000, () -> "Rocket".equals(AppRun.rowText(grid, 1, R.id.name))));
        assertEquals("Rose", AppRun.rowText(grid, 0, R.id.name));
        assertEquals("x12", AppRun.rowText(grid, 0, R.id.tvCount));
        assertEquals("x1", AppRun.rowText(grid, 1, R.id.tvCount));
        assertTrue(AppRun.sent("GET", "/v1/user/gift/detail", since).get(0).params.contains("\"userId\":200002"));
    }
}
