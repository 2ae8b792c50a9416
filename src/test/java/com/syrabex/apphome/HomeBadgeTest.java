package com.syrabex.apphome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.syrabex.StartApplication;
import com.syrabex.apphome.ui.activity.HomeActivity;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libservice.server.entity.UserBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.List;

import backend.StandInBackend;

/**
 * Home badges: the Me tab's dot follows GET /v1/user/find/badge/list (a treasure box to open shows
 * it); opening the Me tab removes the token badge (POST /v1/user/badge/remove) and refreshes the
 * list, which hides the dot. A received chat message shows as the Messages tab's unread count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class HomeBadgeTest {

    private ActivityController<HomeActivity> homeScreen;

    @After
    public void tearDown() {
        AppRun.close(homeScreen);
    }

    @Test
    public void badgeListDrivesTheTabDots() throws Exception {
        UserBean me = AppRun.login();
        // the Me tab's game dot was seen today, so only the badges decide the dot
        KVUtil.putUser("my_page_game_red_date", new SimpleDateFormat("yyyyMMdd").format(System.currentTimeMillis()));
        StandInBackend backend = AppRun.backend();
        backend.answer("GET /v1/user/find/badge/list", "{\"code\":0,\"msg\":\"\",\"result\":{\"userBadgeVoList\":[{\"badgeType\":2,\"code\":1}]}}");
        backend.answer("POST /v1/user/badge/remove", "{\"code\":0,\"msg\":\"\",\"result\":{}}");
        int since = backend.requests().size();
        homeScreen = AppRun.openHome();
        HomeActivity home = homeScreen.get();
        View dot = home.findViewById(R.id.userDotView);
        assertTrue("a box to open shows the Me dot", AppRun.runUntil(10000, () -> dot.getVisibility() == View.VISIBLE));

        backend.answer("GET /v1/user/find/badge/list", "{\"code\":0,\"msg\":\"\",\"result\":{\"userBadgeVoList\":[{\"badgeType\":2,\"code\":0}]}}");
        home.findViewById(R.id.tabMineLayout).performClick();
        assertTrue("no badge left hides the dot", AppRun.runUntil(10000, () -> dot.getVisibility() == View.GONE));
        List<StandInBackend.Request> removed = AppRun.sentSince(since, "/v1/user/badge/remove");
        assertEquals(1, removed.size());
        assertTrue(removed.get(0).params, removed.get(0).params.replace(" ", "").contains("\"badgeType\":5"));

        // on the Messages tab (the in-app banner, whose animation Robolectric can't run on a window root, stays off)
        home.findViewById(R.id.tabMessageLayout).performClick();
        AppRun.run(500);
        AppRun.sendIm(me.getUserId(), "singleMessage", AppRun.imMessage(3L, "badge-message-" + System.nanoTime(), 889L, me.getUserId(), "Hello", "{}"));
        TextView unread = home.findViewById(R.id.number);
        assertTrue("the message counts as unread", AppRun.runUntil(10000, () -> unread.getVisibility() == View.VISIBLE && "1".contentEquals(unread.getText())));
    }
}
