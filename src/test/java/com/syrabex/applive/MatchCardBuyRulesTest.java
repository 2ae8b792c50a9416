package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syrabex.StartApplication;
import com.syrabex.apphome.AppRun;
import com.syrabex.applive.ui.dialog.MatchRechargeDialog;
import com.syrabex.libservice.component.dialog.RechargeChannelDialog;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.ui.AppScreens;
import com.syrabex.libservice.utils.UserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.StandInBackend;

/**
 * The routes of the match-card offer: a package sold through several pay methods opens the channel choice
 * (RechargeChannelDialog: the card count and each method's name and price); choosing Google Pay reports the
 * "recharge_action" mark with that method's product (POST /v1/user/event/addTrack) and goes to billing, which
 * answers unavailable (no card credited). The offer's "recharge" button opens the coin recharge sheet instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class MatchCardBuyRulesTest {

    @Test
    public void severalPayMethodsOfferTheChannelsAndRechargeOpensTheSheet() throws Exception {
        Fragment tab = MatchCardBuyTest.matchTab("[{\"id\":7,\"coin\":10,\"price\":0.99,"
                + "\"priceId\":\"match_card_0.99\",\"buyType\":1,\"payMethodList\":["
                + "{\"payMethod\":2,\"payName\":\"Google Pay\",\"price\":0.99,\"priceId\":\"match_card_gp\"},"
                + "{\"payMethod\":7,\"payName\":\"PayPal\",\"price\":1.09,\"priceId\":\"match_card_pp\"}]}]");
        StandInBackend backend = StartApplication.backend();
        TextView cards = tab.requireView().findViewById(R.id.tvMatchNumber);

        tab.requireView().findViewById(R.id.tvMatch).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvBuyMatchCard).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RechargeChannelDialog);
        RechargeChannelDialog channels = (RechargeChannelDialog) ShadowDialog.getLatestDialog();
        assertEquals("x10", ((TextView) channels.findViewById(com.syrabex.libservice.R.id.call_card_count)).getText().toString());
        RecyclerView list = channels.findViewById(com.syrabex.libservice.R.id.recharge_channel_list);
        Session.idle(200);
        List<String> shown = AppRun.texts(list);
        assertTrue(shown.toString(), shown.containsAll(List.of("Google Pay", "$0.99", "PayPal", "$1.09")));

        ShadowToast.reset();
        Session.rowWith(list, "Google Pay").performClick();
        Session.waitFor("recharge mark", () -> backend.requests().stream().anyMatch(r -> r.path.equals("/v1/user/event/addTrack")
                && r.params.contains("recharge_action")));
        String mark = backend.requests().stream().filter(r -> r.path.equals("/v1/user/event/addTrack")
                && r.params.contains("recharge_action")).findFirst().get().params;
        assertTrue(mark, mark.contains("\"priceId\":\"match_card_gp\""));
        Session.waitFor("billing answer", () -> AppScreens.lastToast() != null);
        assertEquals("Billing service unavailable on device.", AppScreens.lastToast());
        assertFalse(channels.isShowing());
        assertTrue(backend.requests().stream().noneMatch(r -> r.path.startsWith("/v1/user/google/")));
        assertEquals("x0", cards.getText().toString());
        assertEquals(120, UserUtil.getCurrentUser().getRechargeCoin());

        tab.requireView().findViewById(R.id.tvMatch).performClick();
        MatchRechargeDialog offer = (MatchRechargeDialog) ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.TvRechargeToken).performClick();
        assertFalse(offer.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof RechargeDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
