package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.DLocalInfoFillActivity;
import com.syrabex.libservice.manager.recharge.RechargeManager;
import com.syrabex.libservice.ui.AppScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Fill dLocal payer info: a dLocal purchase whose order the server refuses with 1000705 (payer info
 * missing) opens /user/recharge/dLocal/info; "complete" is enabled only for a valid name and e-mail
 * and sends them with POST /v1/user/recharge/extension/save, then the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class RechargeDLocalInfoTest {

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void refusedDLocalOrderAsksForThePayerAndSavesIt() throws Exception {
        AppRun.login();
        AppRun.backend().answer("POST /v1/user/recharge/dloacl/create/pay/order", "{\"code\":1000705,\"msg\":\"payer info needed\",\"result\":null}");
        AppRun.backend().answer("POST /v1/user/recharge/extension/save", "{\"code\":0,\"msg\":\"\",\"result\":{}}");
        int since = AppRun.requestCount();
        AppScreens.clearStarted();
        RechargeManager.getInstance().startRechargeFlow(3, "coins_4.99", "", 0);
        Intent next = AppRun.awaitStarted(6000);
        assertNotNull("the payer info screen opens", next);
        assertEquals(DLocalInfoFillActivity.class.getName(), next.getComponent().getClassName());
        DLocalInfoFillActivity fill = AppRun.open(next, DLocalInfoFillActivity.class);
        View complete = fill.findViewById(R.id.btnComplete);

        editText(fill.findViewById(R.id.editName)).setText("Ana Silva");
        editText(fill.findViewById(R.id.editEmail)).setText("ana@mail");
        AppRun.runUntil(200, () -> false);
        assertFalse("no valid e-mail yet", complete.isEnabled());
        editText(fill.findViewById(R.id.editEmail)).setText("ana@mail.example");
        AppRun.runUntil(200, () -> false);
        assertTrue(complete.isEnabled());

        complete.performClick();
        assertTrue("the screen closes", AppRun.runUntil(5000, fill::isFinishing));
        String saved = AppRun.sent("POST", "/v1/user/recharge/extension/save", since).get(0).params;
        assertTrue(saved, saved.contains("\"name\":\"Ana Silva\"") && saved.contains("\"contact\":\"ana@mail.example\""));
    }

    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
