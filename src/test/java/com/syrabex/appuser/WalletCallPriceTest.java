package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.contrarywind.view.WheelView;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.VideoChargeActivity;
import com.syrabex.libservice.utils.UserUtil;
import com.syrabex.libservice.utils.call.CallPriceCalculator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Set my video-call price (/user/videoCharge): the price of my level from
 * GET /v2/user/common/charmsPriceRule is shown; picking another level and confirming sends
 * PUT /v1/user/callPrice (video, open, that level), then the new price shows and the cached user has it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class WalletCallPriceTest {

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void picksAnotherPriceLevel() throws Exception {
        AppRun.login();
        UserUtil.getCurrentUser().setCallVideoPrice(1);
        AppRun.backend().answer("GET /v2/user/common/charmsPriceRule", "{\"code\":0,\"msg\":\"\",\"result\":{\"CALL_VIDEO\":["
                + "{\"level\":1,\"price\":2000,\"type\":2},{\"level\":2,\"price\":3000,\"type\":2}]}}");
        AppRun.backend().answer("PUT /v1/user/callPrice", "{\"code\":0,\"msg\":\"\",\"result\":{\"userId\":100001,\"callVideo\":true,\"callVideoPrice\":2}}");
        int since = AppRun.requestCount();
        VideoChargeActivity screen = AppRun.openRoute(ARouter.getInstance().build("/user/videoCharge"), VideoChargeActivity.class);
        TextView price = screen.findViewById(R.id.tvPrice);
        String minute = screen.getString(R.string.min_bonus);
        assertTrue("my level's price", AppRun.runUntil(6000, () -> (CallPriceCalculator.applyDiscount(2000) + minute).contentEquals(price.getText())));

        price.performClick();
        AppRun.runUntil(300, () -> false);
        WheelView wheel = find(screen.getWindow().getDecorView(), WheelView.class);
        wheel.setCurrentItem(1);
        // the picker's bar: cancel, space, submit
        android.view.ViewGroup bar = (android.view.ViewGroup) ((android.view.ViewGroup) wheel.getParent().getParent()).getChildAt(0);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        AppRun.runUntil(300, () -> false);
        assertTrue(AppRun.clickDialogText(screen.getString(R.string.confirm)));

        assertTrue("the new price shows", AppRun.runUntil(5000, () -> (CallPriceCalculator.applyDiscount(3000) + minute).contentEquals(price.getText())));
        String sent = AppRun.sent("PUT", "/v1/user/callPrice", since).get(0).params;
        assertTrue(sent, sent.contains("\"level\":2") && sent.contains("\"callType\":2") && sent.contains("\"isOpen\":1"));
        assertEquals(2, UserUtil.getCurrentUser().getCallVideoPrice());
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
