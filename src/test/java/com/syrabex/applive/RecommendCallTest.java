package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.applive.business.recommendanchor.CallCardRecommendActivity;
import com.syrabex.apphome.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import backend.StandInBackend;

/**
 * Use a call-card coupon on an anchor: the call-card screens' link (/live/callCardRecommend) opens the
 * recommended anchors of GET /v1/user/common/limitCoupon (page 1, 6 a page); a tap on an anchor who is
 * not live opens the anchor's home page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class RecommendCallTest {

    private ActivityController<CallCardRecommendActivity> screen;

    @After
    public void tearDown() {
        Session.close(screen);
    }

    @Test
    public void couponScreenListsTheAnchorsAndATapOpensOne() throws Exception {
        Session.login();
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/user/common/limitCoupon", "{\"code\":0,\"msg\":\"\",\"result\":{\"hasMore\":false,\"pageNumber\":1,\"list\":["
                + "{\"userId\":300031,\"nickname\":\"Coupon Cara\",\"state\":2,\"sex\":1},"
                + "{\"userId\":300032,\"nickname\":\"Coupon Dina\",\"state\":0,\"sex\":1}]}}");
        screen = AppRun.openRoute(() -> ARouter.getInstance().build("/live/callCardRecommend").navigation(), CallCardRecommendActivity.class);
        View root = screen.get().getWindow().getDecorView();
        Session.waitFor("anchors", () -> AppRun.texts(root).contains("Coupon Dina"));
        assertTrue(AppRun.texts(root).contains("Coupon Cara"));
        StandInBackend.Request list = backend.requests().stream().filter(r -> r.path.equals("/v1/user/common/limitCoupon")).findFirst().get();
        assertEquals("1", list.query.get("pageNumber"));
        assertEquals("6", list.query.get("pageSize"));

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        RecyclerView anchors = screen.get().findViewById(R.id.rvAnchor);
        Session.rowWith(anchors, "Coupon Dina").findViewById(R.id.layoutItemView).performClick();
        Intent profile = Session.awaitStarted("user home");
        assertEquals("com.syrabex.appuser.ui.activity.UserHomeActivity", profile.getComponent().getClassName());
        assertEquals(300032L, profile.getLongExtra("userId", 0));
    }
}
