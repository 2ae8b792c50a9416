package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.applive.ui.dialog.MatchRechargeDialog;
import com.syrabex.libservice.component.dialog.RechargeFailDialog;
import com.syrabex.libservice.ui.AppScreens;
import com.syrabex.libservice.utils.UserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.StandInBackend;

/**
 * Buy match cards: on the speed-match tab without matches left, the match button opens MatchRechargeDialog
 * with the first card package of GET /v1/user/match/card/detail/new (matchCardPriceList: "x10", "$0.99").
 * "Buy" hands the package's product to Google Play billing (GooglePayRechargeManager), which here finds no
 * Play service: the app says so, no purchase reaches the backend and no card or coin is credited.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class MatchCardBuyTest {

    @Test
    public void buyOffersTheCardPackageAndHandsItToBilling() throws Exception {
        Fragment tab = matchTab("[{\"id\":7,\"coin\":10,\"price\":0.99,"
                + "\"priceId\":\"match_card_0.99\",\"buyType\":1},{\"id\":8,\"coin\":30,\"price\":2.99,\"priceId\":\"match_card_2.99\"}]");
        StandInBackend backend = StartApplication.backend();
        TextView cards = tab.requireView().findViewById(R.id.tvMatchNumber);

        tab.requireView().findViewById(R.id.tvMatch).performClick();
        MatchRechargeDialog offer = (MatchRechargeDialog) ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertEquals("x10", ((TextView) offer.findViewById(R.id.tvMatchCoin)).getText().toString());
        assertEquals("$0.99", ((TextView) offer.findViewById(R.id.tvMatchPrice)).getText().toString());

        int before = backend.requests().size();
        ShadowToast.reset();
        offer.findViewById(R.id.tvBuyMatchCard).performClick();
        Session.waitFor("billing answer", () -> AppScreens.lastToast() != null);
        Session.idle(1500);
        assertFalse(offer.isShowing());
        assertEquals("Billing service unavailable on device.", AppScreens.lastToast());
        List<StandInBackend.Request> sent = backend.requests();
        for (StandInBackend.Request request : sent.subList(before, sent.size())) {
            assertFalse(request.toString(), request.path.startsWith("/v1/user/google/"));
            assertFalse(request.toString(), request.params != null && request.params.contains("recharge_alert"));
        }
        assertFalse(ShadowDialog.getLatestDialog() instanceof RechargeFailDialog);
        assertEquals("x0", cards.getText().toString());
        assertEquals(120, UserUtil.getCurrentUser().getRechargeCoin());
    }

    /** The speed-match tab of a user with 120 coins and no match left, offering the card packages given (matchCardPriceList). */
    static Fragment matchTab(String packages) throws Exception {
        Session.login().setRechargeCoin(120);
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/user/match/card/detail/new", "{\"code\":0,\"msg\":\"\",\"result\":{\"matchCardDialogType\":0,"
                + "\"quickMatchDialogType\":2,\"matchCardNum\":0,\"matchCardPriceList\":" + packages + "}}");
        backend.answer("GET /v1/chat/matchingCall/list", "{\"code\":0,\"msg\":\"\",\"result\":[]}");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment tab = (Fragment) ARouter.getInstance().build("/live/home/match").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        TextView cards = tab.requireView().findViewById(R.id.tvMatchNumber);
        Session.waitFor("card count", () -> "x0".contentEquals(cards.getText()));
        return tab;
    }
}
