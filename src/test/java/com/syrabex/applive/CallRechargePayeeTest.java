package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.CallWorkActivity;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.server.entity.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Recharge mid-call, the side that does not pay: "UP_OCCLUDE" naming the other user as payer shows
 * the recharge page with the wait countdown only (no recharge dialog); when the server says the
 * payer has paid ("CANCEL_OCCLUDE") the page goes and the call goes on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class CallRechargePayeeTest {

    private static final long PAYER = 300006L;

    @Test
    public void payeeSeesTheCountdownOnlyAndThePageGoesWhenTheOtherPays() throws Exception {
        Session.rtcKeys();
        UserBean me = Session.login(); // the anchor, a woman
        CallWorkActivity page = Session.answeredCall(me, 780, PAYER).get();

        Session.callMessage(me, 780, "UP_OCCLUDE", PAYER);
        Session.waitFor("recharge page", () -> page.getSupportFragmentManager().findFragmentByTag("/live/call/recharge") != null
                && page.getSupportFragmentManager().findFragmentByTag("/live/call/recharge").getView() != null);
        Fragment recharge = page.getSupportFragmentManager().findFragmentByTag("/live/call/recharge");
        assertEquals("15s...", ((TextView) recharge.getView().findViewById(R.id.tvTimePayee)).getText().toString());
        assertFalse(ShadowDialog.getLatestDialog() instanceof RechargeDialog);

        Session.callMessage(me, 780, "CANCEL_OCCLUDE", PAYER);
        Session.waitFor("recharge page hidden", recharge::isHidden);
        assertFalse(page.isFinishing());
    }
}
