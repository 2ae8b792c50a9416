package com.syrabex.mobile;

import static com.syrabex.feature.FeatureRun.backend;
import static com.syrabex.feature.FeatureRun.runUntil;
import static com.syrabex.feature.FeatureRun.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.syrabex.StartApplication;
import com.syrabex.apphome.AppRun;
import com.syrabex.apphome.ui.activity.HomeActivity;
import com.syrabex.feature.FeatureRun;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.server.impl.bean.CallDiscountCardBean;
import com.syrabex.mobile.ui.calldiscountcarddialog.CallDiscountCardDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Call discount card on Home: a user holding discount cards sees the card's popup (its discount
 * and count) once; Home opened again shows it no more.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class CallDiscountCardPopupTest {

    private ActivityController<HomeActivity> home;

    @After
    public void close() {
        AppRun.close(home);
    }

    @Test
    public void discountCardPopupShowsOnce() throws Exception {
        String cards = "[{\"type\":70,\"count\":2,\"expire\":" + (System.currentTimeMillis() + 3_600_000) + "}]";
        FeatureRun.logIn(1000).setCallDiscountCard(GsonUtil.fromJsonArray(cards, CallDiscountCardBean.class));
        // Home refreshes the user: the server's answer holds the same cards.
        backend().answer("GET /v1/user/info", "{\"code\":0,\"msg\":\"\",\"result\":{\"userId\":100001,\"token\":\"stand-in-token-100001\",\"nickname\":\"Stand-in User\","
                + "\"sex\":1,\"userType\":1,\"country\":\"US\",\"rechargeCoin\":1000,\"callDiscountCard\":" + cards + "}}");
        backend().answer("GET /v1/user/privilegeCards/privilegeCard", "{\"code\":0,\"msg\":\"\",\"result\":{\"id\":3,\"status\":1,\"awards\":[],\"awardTotal\":[]}}");

        home = Robolectric.buildActivity(HomeActivity.class).setup();
        assertTrue(runUntil(() -> shown(home.get(), CallDiscountCardDialogFragment.class) != null, 8000));
        CallDiscountCardDialogFragment popup = shown(home.get(), CallDiscountCardDialogFragment.class);
        assertEquals("30%", ((TextView) popup.getView().findViewById(R.id.card_off)).getText().toString());
        popup.dismiss();
        AppRun.close(home);

        home = Robolectric.buildActivity(HomeActivity.class).setup();
        runUntil(() -> false, 1500);
        assertFalse(shown(home.get(), CallDiscountCardDialogFragment.class) != null);
    }
}
