package com.syrabex.mobile;

import static com.syrabex.feature.FeatureRun.backend;
import static com.syrabex.feature.FeatureRun.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.CallCardActivity;
import com.syrabex.feature.FeatureRun;
import com.syrabex.modernize.api.interfaces.CallingCardService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Floating calling-card badge: the provider /app/user/callingCardService puts the badge on a
 * screen (as the live lists and Messages do); refreshed, it shows the user's free-call coupons
 * ("×3") and a tap opens the card page on the calling-card tab (its position extra); with no coupons it stays hidden.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class CallingCardBadgeTest {

    @Test
    public void badgeShowsTheCouponsAndOpensTheCardPage() throws Exception {
        FeatureRun.logIn(1000);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ConstraintLayout screen = new ConstraintLayout(host);
        host.setContentView(screen);
        CallingCardService cards = (CallingCardService) ARouter.getInstance().build("/app/user/callingCardService").navigation();
        View badge = cards.showCallingCardFloatView(screen, new ConstraintLayout.LayoutParams(200, 200));
        assertEquals(View.GONE, badge.getVisibility());

        backend().answer("GET /v1/user/call/coupon", "{\"code\":0,\"msg\":\"\",\"result\":{\"count\":3,\"expCountdown\":7200000,\"skipType\":2}}");
        cards.refreshCallingCardFloatingView(host, badge);
        assertTrue(runUntil(() -> badge.getVisibility() == View.VISIBLE, 8000));
        assertEquals("×3", ((TextView) badge.findViewById(R.id.tvNumber)).getText().toString());

        ((ViewGroup) badge).getChildAt(0).performClick(); // the badge's face, which takes the tap
        Intent[] next = new Intent[1];
        assertTrue(runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 5000));
        assertEquals("com.syrabex.appuser.ui.activity.CallCardActivity", next[0].getComponent().getClassName());
        assertEquals(2, next[0].getIntExtra("position", -1));
        Activity page = Robolectric.buildActivity(CallCardActivity.class, next[0]).setup().get();
        assertEquals(2, ((ViewPager2) page.findViewById(com.syrabex.appuser.R.id.pager)).getCurrentItem());

        backend().answer("GET /v1/user/call/coupon", "{\"code\":0,\"msg\":\"\",\"result\":{\"count\":0,\"expCountdown\":0,\"skipType\":2}}");
        cards.refreshCallingCardFloatingView(host, badge);
        assertTrue(runUntil(() -> badge.getVisibility() == View.GONE, 8000));
    }
}
