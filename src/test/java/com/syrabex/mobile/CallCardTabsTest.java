package com.syrabex.mobile;

import static com.syrabex.feature.FeatureRun.backend;
import static com.syrabex.feature.FeatureRun.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.CallCardActivity;
import com.syrabex.feature.FeatureRun;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.server.impl.bean.CallDiscountCardBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The card page's mobile tabs, each made by its route as the page does: the calling-card
 * tab shows my free-call coupons and their expiry, "use" opens the recommended hosts; the discount
 * tab lists my call discount cards, and with none its empty state leads to the weekly card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class CallCardTabsTest {

    private static final String OK = "{\"code\":0,\"msg\":\"\",\"result\":";

    @Test
    public void callingCardTabShowsTheCouponsAndUsesThem() throws Exception {
        FeatureRun.logIn(1000);
        backend().answer("GET /v1/user/call/coupon", OK + "{\"count\":3,\"expCountdown\":7200000,\"skipType\":1}}");
        View tab = openTab("/app/user/callingCardFragment");
        TextView count = tab.findViewById(R.id.tvCount);
        assertTrue(runUntil(() -> "×3".equals(count.getText().toString()), 8000));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tvTime).getVisibility());
        assertTrue(((TextView) tab.findViewById(R.id.tvTime)).getText().toString().endsWith("Maturity"));

        tab.findViewById(R.id.tvBtn).performClick();
        Intent[] next = new Intent[1];
        assertTrue(runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 5000));
        assertEquals("com.syrabex.applive.business.recommendanchor.CallCardRecommendActivity", next[0].getComponent().getClassName());
    }

    @Test
    public void discountTabListsMyCardsOrLeadsToTheWeeklyCard() throws Exception {
        String cards = "[{\"type\":70,\"count\":2,\"expire\":" + (System.currentTimeMillis() + 3_600_000) + "}]";
        FeatureRun.logIn(1000).setCallDiscountCard(GsonUtil.fromJsonArray(cards, CallDiscountCardBean.class));
        backend().answer("GET /v1/user/info", OK + "{\"userId\":100001,\"token\":\"stand-in-token-100001\",\"sex\":1,\"userType\":1,"
                + "\"rechargeCoin\":1000,\"callDiscountCard\":" + cards + "}}");
        backend().answer("GET /v1/user/privilegeCards/privilegeCard", OK + "{\"id\":3,\"status\":1,\"awards\":[],\"awardTotal\":[]}}");
        View tab = openTab("/app/user/CallDiscountCard");
        RecyclerView list = tab.findViewById(R.id.discount_card_list);
        assertTrue(runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 8000));
        List<String> card = FeatureRun.rows(list).get(0);
        assertTrue(card.toString(), card.contains("x2") && card.stream().anyMatch(t -> t.endsWith("(30%Off)")));

        FeatureRun.logIn(1000);
        View empty = openTab("/app/user/CallDiscountCard");
        assertTrue(runUntil(() -> empty.findViewById(R.id.receive_btn) != null && empty.findViewById(R.id.receive_btn).getVisibility() == View.VISIBLE, 8000));
        empty.findViewById(R.id.receive_btn).performClick();
        Intent[] next = new Intent[1];
        assertTrue(runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 5000));
        assertEquals("com.syrabex.mobile.ui.weeklycard.WeeklyCardActivity", next[0].getComponent().getClassName());
    }

    /**
     * Makes the tab by its route, as the card page's pager adapter does, and shows it on the card
     * page; answers its view once resumed. (ViewPager2 1.0.0 resumes a page only when its scroll to
     * it settles, which it never does under Robolectric's paused frames.)
     */
    private static View openTab(String route) throws Exception {
        CallCardActivity page = Robolectric.buildActivity(CallCardActivity.class).setup().get();
        Fragment tab = (Fragment) ARouter.getInstance().build(route).navigation();
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        assertTrue(runUntil(tab::isResumed, 5000));
        return tab.getView();
    }
}
