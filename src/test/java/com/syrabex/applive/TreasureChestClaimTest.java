package com.syrabex.applive;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.syrabex.StartApplication;
import com.syrabex.applive.business.treasurechest.immesage.TreasureChestDispatcher;
import com.syrabex.applive.business.treasurechest.pick.TreasureChestPickDialogFragment;
import com.syrabex.applive.business.treasurechest.pick.TreasureChestPickItemFragment;
import com.syrabex.applive.server.result.TreasureChestItemBean;
import com.syrabex.applive.ui.fragments.PartyRoomFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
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
        backend.answer("GET /v1/party/luckyBag/record", "{\"code\":0,\"msg\":\"\",\"result\":{\"roomId\":200013,\"id\":42,"
                + "\"sendId\":200013,\"sendNickname\":\"Host\",\"bagType\":0,\"currentReceiveAmount\":0,\"amount\":2000,"
                + "\"receiveNum\":1,\"totalNum\":10,\"expire\":false,\"list\":[]}}");
        backend.answer("GET /v1/party/luckyBag/list", "{\"code\":0,\"msg\":\"\",\"result\":[{\"roomId\":200013,\"id\":42,"
                + "\"anchorId\":200013,\"roomType\":2,\"nickname\":\"Host\",\"bagType\":0,\"amount\":2000,\"status\":0,"
                + "\"countdownDuration\":0,\"expireDuration\":120,\"receiveCondition\":0}]}");
        backend.answer("POST /v1/party/luckyBag/receiveBag", "{\"code\":0,\"msg\":\"\",\"result\":{\"status\":0,\"amount\":188}}");
        List<String> commands = new CopyOnWriteArrayList<>();
        Activity room = Session.joinParty(HOST_ID, commands);
        FragmentManager roomDialogs = Session.fragment(((FragmentActivity) room).getSupportFragmentManager(), PartyRoomFragment.class)
                .getChildFragmentManager();

        TreasureChestItemBean notice = new TreasureChestItemBean();
        notice.setId(42L);
        notice.setAnchorId(HOST_ID);
        TreasureChestDispatcher.showTreasureChest(TreasureChestDispatcher.SOURCE_PUBLIC_SCREEN, notice);
        Session.waitFor("pick dialog", () -> roomDialogs.getFragments().stream().anyMatch(f -> f instanceof TreasureChestPickDialogFragment));
        TreasureChestPickDialogFragment pick = Session.fragment(roomDialogs, TreasureChestPickDialogFragment.class);
        View decor = pick.requireDialog().getWindow().getDecorView();
        Fragment[] page = new Fragment[1];
        Session.waitFor("chest page", () -> {
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            page[0] = ((FragmentActivity) room).getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof TreasureChestPickItemFragment && f.getView() != null).findFirst().orElse(null);
            return page[0] != null;
        });
        View chest = page[0].requireView();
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
