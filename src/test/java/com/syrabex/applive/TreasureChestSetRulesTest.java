package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.syrabex.StartApplication;
import com.syrabex.applive.business.treasurechest.set.TreasureChestSetDialogFragment;
import com.syrabex.applive.ui.fragments.PartyRoomFragment;
import com.syrabex.libservice.ui.AppScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.StandInBackend;

/**
 * The treasure-chest set form's rules: the amount must be given and at least 1000 tokens, the
 * number of winners given and within 7..77; a refused form says why, sends nothing and stays open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class TreasureChestSetRulesTest {

    private static final long HOST_ID = 200017L;

    @After
    public void tearDown() {
        Session.clearHandlers("partyJoin");
    }

    @Test
    public void invalidAmountsAndWinnerCountsAreRefused() throws Exception {
        Session.login();
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/party/luckyBag/getBagConfig", "{\"code\":0,\"msg\":\"\",\"result\":{"
                + "\"receiveCondition\":[{\"code\":0,\"name\":\"Everyone\"}],\"receiveTime\":[0]}}");
        FragmentActivity room = (FragmentActivity) Session.joinParty(HOST_ID, new CopyOnWriteArrayList<>());
        Session.fragment(room.getSupportFragmentManager(), PartyRoomFragment.class).showTreasureChestSetDialogFragment();
        Session.waitFor("set dialog", () -> room.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof TreasureChestSetDialogFragment && f.getView() != null));
        View set = Session.fragment(room.getSupportFragmentManager(), TreasureChestSetDialogFragment.class).getView();
        EditText amount = set.findViewById(R.id.etToken);
        EditText winners = set.findViewById(R.id.etNumber);

        String[][] refused = {
                {"", "10", room.getString(R.string.live_treasure_chest_token_empty_tip)},
                {"999", "10", room.getString(R.string.live_treasure_chest_token_range_invalid_tip)},
                {"1000", "", room.getString(R.string.live_treasure_chest_number_empty_tip)},
                {"1000", "6", room.getString(R.string.live_treasure_chest_number_range_invalid_tip)},
                {"1000", "78", room.getString(R.string.live_treasure_chest_number_range_invalid_tip)},
        };
        for (String[] form : refused) {
            amount.setText(form[0]);
            winners.setText(form[1]);
            Thread.sleep(1050); // the button takes one tap a second (real time)
            set.findViewById(R.id.tvDetermine).performClick();
            Session.idle(100);
            assertEquals(form[0] + "/" + form[1], form[2], AppScreens.lastToast());
        }
        assertTrue(backend.requests().stream().noneMatch(r -> r.path.equals("/v1/party/luckyBag/generate")));
        assertTrue(room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TreasureChestSetDialogFragment));
    }
}
