package com.syrabex.applive;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.syrabex.StartApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.CopyOnWriteArrayList;

import backend.StandInBackend;

/**
 * Claim a treasure chest: a tap on the room's chest notice (TreasureChestDispatcher, public screen)
 * looks the chest up (GET /v1/party/luckyBag/record), loads the room's chests (GET /v1/party/luckyBag/list)
 * and opens the pick dialog; "pick" claims it (POST /v1/party/luckyBag/receiveBag?bagId=) and the
 * page shows the amount won.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class TreasureChestClaimTest {

    private static final long HOST_ID = 200013L;

    @After
    public void tearDown() {
        Session.clearHandlers("partyJoin");
    }

    @Test
    public void chestNoticeOpensThePickDialogAndTheClaimShowsTheAmount() throws Exception {
        Session.login();
        StandInBackend backend = StartApplication.backend();
        backend.answer("POST /v1/party/luckyBag/receiveBag", "{\"code\":0,\"msg\":\"\",\"result\":{\"status\":0,\"amount\":188}}");
        Activity room = Session.joinParty(HOST_ID, new CopyOnWriteArrayList<>());
        View chest = TreasureChestTaskOutcomesTest.openChest(room, HOST_ID, 42L, "\"status\":0,\"receiveCondition\":0");
        assertEquals("2000", ((TextView) chest.findViewById(R.id.tvToken)).getText().toString());
        assertEquals(room.getString(R.string.live_treasure_chest_btn_pick_chest), ((TextView) chest.findViewById(R.id.tvPick)).getText().toString());

        chest.findViewById(R.id.llPick).performClick();
        TextView won = chest.findViewById(R.id.tvPickToken);
        Session.waitFor("claimed", () -> won.getVisibility() == View.VISIBLE);
        assertEquals("188", won.getText().toString());
        assertEquals("42", backend.requests().stream().filter(r -> r.path.equals("/v1/party/luckyBag/receiveBag")).findFirst().get().query.get("bagId"));
        assertEquals(room.getString(R.string.live_treasure_chest_i_also_create_a_chest), ((TextView) chest.findViewById(R.id.tvPick)).getText().toString());
        assertEquals(View.GONE, chest.findViewById(R.id.tvToken).getVisibility());
    }
}
