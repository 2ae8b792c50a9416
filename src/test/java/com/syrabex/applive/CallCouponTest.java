package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.applive.business.recommendanchor.CallCardRecommendActivity;
import com.syrabex.applive.ui.activity.CallWorkActivity;
import com.syrabex.libservice.server.entity.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.StandInBackend;

/**
 * Call-card coupon: /live/callCardRecommend lists the anchors the coupon can be used on (GET
 * /v1/user/common/limitCoupon, page 1 of 6); the call button of a callable anchor starts a call to her
 * (POST /v2/chat/call/start, answerId), which opens the call page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class CallCouponTest {

    private static final long ANCHOR = 300031L;

    @Test
    public void couponAnchorsAreListedAndTheCallButtonCallsOne() throws Exception {
        UserBean me = Session.login();
        me.setSex(2); // a male user
        me.setCallVideo(true);
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/user/common/limitCoupon", "{\"code\":0,\"msg\":\"\",\"result\":{\"hasMore\":false,\"pageNumber\":1,\"list\":["
                + "{\"userId\":" + ANCHOR + ",\"nickname\":\"Coupon Cleo\",\"state\":2,\"sex\":2,\"callVideoPrice\":60},"
                + "{\"userId\":300032,\"nickname\":\"Busy Bea\",\"state\":0,\"sex\":2,\"callVideoPrice\":60}]}}");
        Session.callAnswers(561, ANCHOR, "Coupon Cleo");

        ARouter.getInstance().build("/live/callCardRecommend").navigation();
        Intent opened = Session.awaitStarted("coupon page");
        assertEquals(CallCardRecommendActivity.class.getName(), opened.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(CallCardRecommendActivity.class, opened).setup().get();
        RecyclerView list = page.findViewById(R.id.rvAnchor);
        Session.waitFor("anchor list", () -> Session.rowWith(list, "Coupon Cleo") != null && Session.rowWith(list, "Busy Bea") != null);
        StandInBackend.Request load = backend.requests().stream().filter(r -> r.path.equals("/v1/user/common/limitCoupon")).findFirst().get();
        assertEquals("1", load.query.get("pageNumber"));
        assertEquals("6", load.query.get("pageSize"));

        Session.rowWith(list, "Coupon Cleo").findViewById(R.id.callLiveButton).performClick();
        Intent call = Session.awaitStarted("call page");
        String start = backend.requests().stream().filter(r -> r.path.equals("/v2/chat/call/start")).findFirst().get().params;
        assertTrue(start, start.contains("\"answerId\":" + ANCHOR));
        assertEquals(CallWorkActivity.class.getName(), call.getComponent().getClassName());
    }
}
