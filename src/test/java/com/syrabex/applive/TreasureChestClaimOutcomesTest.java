package com.syrabex.applive;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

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

import java.util.concurrent.CopyOnWriteArrayList;

import backend.StandInBackend;

/**
 * A claim that comes too late: the server answers "all picked" (status 1) or "expired" (status 2);
 * the chest's page turns to the ended or expired state (no amount, button off, records link shown).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class TreasureChestClaimOutcomesTest {

    private static final long HOST_ID = 200018L;

    @After
    public void tearDown() {
        Session.clearHandlers("partyJoin");
    }

    /** The page of the pick dialog whose chest amount is the given one. */
    private static View page(FragmentActivity room, String amount) {
        return room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TreasureChestPickItemFragment && f.getView() != null)
                .map(Fragment::getView)
                .filter(v -> amount.contentEquals(((TextView) v.findViewById(R.id.tvToken)).getText()))
                .findFirst().orElse(null);
    }

    private static void claim(View page, String expected) throws InterruptedException {
        page.findViewById(R.id.llPick).performClick();
        TextView button = page.findViewById(R.id.tvPick);
        Session.waitFor(expected, () -> expected.contentEquals(button.getText()));
        assertEquals(View.GONE, page.findViewById(R.id.tvToken).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tvPickToken).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvLookPickRecord).getVisibility());
        assertEquals(false, page.findViewById(R.id.llPick).isEnabled());
    }

    @Test
    public void lateClaimsShowTheChestEndedOrExpired() throws Exception {
        Session.login();
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/party/luckyBag/record", "{\"code\":0,\"msg\":\"\",\"result\":{\"roomId\":200018,\"id\":42,"
                + "\"currentReceiveAmount\":0,\"amount\":2000,\"receiveNum\":1,\"totalNum\":10,\"expire\":false,\"list\":[]}}");
        backend.answer("GET /v1/party/luckyBag/list", "{\"code\":0,\"msg\":\"\",\"result\":["
                + "{\"id\":42,\"anchorId\":200018,\"roomType\":2,\"bagType\":0,\"amount\":2000,\"status\":0,\"countdownDuration\":0,\"expireDuration\":120},"
                + "{\"id\":43,\"anchorId\":200018,\"roomType\":2,\"bagType\":1,\"amount\":3000,\"status\":0,\"countdownDuration\":0,\"expireDuration\":120}]}");
        Activity joined = Session.joinParty(HOST_ID, new CopyOnWriteArrayList<>());
        FragmentActivity room = (FragmentActivity) joined;
        FragmentManager roomDialogs = Session.fragment(room.getSupportFragmentManager(), PartyRoomFragment.class).getChildFragmentManager();
        TreasureChestItemBean notice = new TreasureChestItemBean();
        notice.setId(42L);
        notice.setAnchorId(HOST_ID);
        TreasureChestDispatcher.showTreasureChest(TreasureChestDispatcher.SOURCE_PUBLIC_SCREEN, notice);
        Session.waitFor("pick dialog", () -> roomDialogs.getFragments().stream().anyMatch(f -> f instanceof TreasureChestPickDialogFragment));
        View decor = Session.fragment(roomDialogs, TreasureChestPickDialogFragment.class).requireDialog().getWindow().getDecorView();
        Session.waitFor("both chests", () -> {
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            return page(room, "2000") != null && page(room, "3000") != null;
        });
        // The chest in front (its pick button shown) first, then the other one after a swipe.
        View first = page(room, "2000").findViewById(R.id.llPick).getVisibility() == View.VISIBLE ? page(room, "2000") : page(room, "3000");
        View second = first == page(room, "2000") ? page(room, "3000") : page(room, "2000");
        backend.answer("POST /v1/party/luckyBag/receiveBag", "{\"code\":0,\"msg\":\"\",\"result\":{\"status\":1,\"amount\":0}}");
        claim(first, room.getString(R.string.live_treasure_chest_btn_chest_end));

        ViewPager2 pager = Session.fragment(roomDialogs, TreasureChestPickDialogFragment.class).requireView().findViewById(R.id.vpTreasureChest);
        pager.setCurrentItem(pager.getCurrentItem() + 1 < pager.getAdapter().getItemCount() ? pager.getCurrentItem() + 1 : pager.getCurrentItem() - 1, false);
        Session.waitFor("swiped", () -> {
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            return second.findViewById(R.id.llPick).getVisibility() == View.VISIBLE;
        });
        backend.answer("POST /v1/party/luckyBag/receiveBag", "{\"code\":0,\"msg\":\"\",\"result\":{\"status\":2,\"amount\":0}}");
        claim(second, room.getString(R.string.live_treasure_chest_btn_expired));
    }
}
