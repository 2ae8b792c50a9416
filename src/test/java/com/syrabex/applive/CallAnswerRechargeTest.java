package com.syrabex.applive;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.syrabex.StartApplication;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.manager.app.LevelRuleManager;
import com.syrabex.libservice.server.entity.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import account.UserManager;
import backend.StandInBackend;

/**
 * Receiving a call without the coins for it: a man called by a woman, with fewer coins than the
 * call's price, gets the recharge dialog on pick-up and nothing is answered; once recharged, pick-up
 * answers the call (POST /v2/chat/call/answer, operation 1 = accept).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class CallAnswerRechargeTest {

    @Test
    public void aManShortOfCoinsRechargesThenPicksUp() throws Exception {
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/user/app/config", "{\"code\":0,\"msg\":\"\",\"result\":{\"staticBaseUrl\":\"\","
                + "\"charmsPriceRule\":{\"CALL_VIDEO\":[{\"level\":1,\"price\":60}]}}}");
        Activity page = CallAnswerTest.ringingPage(1);
        Session.waitFor("config", () -> LevelRuleManager.getCharmPrice(1) == 60);
        UserBean me = UserManager.getInstance().getUserBean();
        me.setSex(2); // a man, with no coins

        page.findViewById(R.id.imgPickUp).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RechargeDialog && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(backend.requests().stream().anyMatch(r -> r.path.equals("/v2/chat/call/answer")));

        me.setRechargeCoin(100);
        page.findViewById(R.id.imgPickUp).performClick();
        String answer = CallAnswerTest.answer();
        assertTrue(answer, answer.contains("\"callId\":777") && answer.contains("\"callOperation\":1"));
    }
}
