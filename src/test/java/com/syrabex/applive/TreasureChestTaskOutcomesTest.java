package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.syrabex.StartApplication;
import com.syrabex.apphome.AppRun;
import com.syrabex.libservice.component.gift.GiftPageDialog;
import com.syrabex.applive.business.treasurechest.immesage.TreasureChestDispatcher;
import com.syrabex.applive.business.treasurechest.pick.TreasureChestPickDialogFragment;
import com.syrabex.applive.business.treasurechest.pick.TreasureChestPickItemFragment;
import com.syrabex.applive.server.result.TreasureChestItemBean;
import com.syrabex.applive.ui.fragments.PartyRoomFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.StandInBackend;

/**
 * Treasure-chest tasks other than follow: a play-game task whose game is gone only toasts "game does
 * not exist" and keeps the pick dialog; a send-gift task closes the pick dialog and opens the party's
 * gift panel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class TreasureChestTaskOutcomesTest {

    private static final long HOST_ID = 200023L;

    @After
    public void tearDown() {
        Session.clearHandlers("partyJoin");
    }

    /**
     * Answers the record and chest list of the host's party with one chest (its status and task fields in chest),
     * opens it from a chest notice in the joined room; returns its page of the pick dialog. The room's own load of its
     * chests on entry is let through first, so that only the notice shows the chest.
     */
    static View openChest(Activity room, long hostId, long id, String chest) throws Exception {
        StandInBackend backend = StartApplication.backend();
        Session.waitFor("entry chest list", () -> backend.requests().stream().anyMatch(r -> r.path.equals("/v1/party/luckyBag/list")));
        backend.answer("GET /v1/party/luckyBag/record", "{\"code\":0,\"msg\":\"\",\"result\":{\"roomId\":" + hostId + ",\"id\":" + id + ","
                + "\"sendId\":" + hostId + ",\"sendNickname\":\"Host\",\"bagType\":0,\"currentReceiveAmount\":0,\"amount\":2000,"
                + "\"receiveNum\":1,\"totalNum\":10,\"expire\":false,\"list\":[]}}");
        backend.answer("GET /v1/party/luckyBag/list", "{\"code\":0,\"msg\":\"\",\"result\":[{\"roomId\":" + hostId + ",\"id\":" + id + ","
                + "\"anchorId\":" + hostId + ",\"roomType\":2,\"nickname\":\"Host\",\"bagType\":0,\"amount\":2000,"
                + "\"countdownDuration\":0,\"expireDuration\":120," + chest + "}]}");
        FragmentManager roomDialogs = Session.fragment(((FragmentActivity) room).getSupportFragmentManager(), PartyRoomFragment.class)
                .getChildFragmentManager();
        List<Fragment> before = ((FragmentActivity) room).getSupportFragmentManager().getFragments();
        TreasureChestItemBean notice = new TreasureChestItemBean();
        notice.setId(id);
        notice.setAnchorId(hostId);
        TreasureChestDispatcher.showTreasureChest(TreasureChestDispatcher.SOURCE_PUBLIC_SCREEN, notice);
        Session.waitFor("pick dialog", () -> roomDialogs.getFragments().stream().anyMatch(f -> f instanceof TreasureChestPickDialogFragment));
        View decor = Session.fragment(roomDialogs, TreasureChestPickDialogFragment.class).requireDialog().getWindow().getDecorView();
        Fragment[] page = new Fragment[1];
        Session.waitFor("chest page", () -> {
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            page[0] = ((FragmentActivity) room).getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof TreasureChestPickItemFragment && f.getView() != null && !before.contains(f)).findFirst().orElse(null);
            return page[0] != null;
        });
        return page[0].requireView();
    }

    @Test
    public void gameAndGiftTasks() throws Exception {
        Session.login();
        Activity room = Session.joinParty(HOST_ID, new CopyOnWriteArrayList<>());
        FragmentManager roomDialogs = Session.fragment(((FragmentActivity) room).getSupportFragmentManager(), PartyRoomFragment.class)
                .getChildFragmentManager();

        String goComplete = room.getString(R.string.live_treasure_chest_btn_go_complete);
        View game = openChest(room, HOST_ID, 44L, "\"status\":1,\"receiveCondition\":3,\"gameExist\":false");
        assertEquals(goComplete, ((TextView) game.findViewById(R.id.tvPick)).getText().toString());
        game.findViewById(R.id.llPick).performClick();
        String gone = room.getString(R.string.live_treasure_chest_toast_game_not_exist);
        Session.waitFor("game toast", () -> ShadowToast.showedToast(gone) || shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()
                .stream().anyMatch(t -> t.getView() != null && AppRun.texts(t.getView()).contains(gone)));
        assertTrue(roomDialogs.getFragments().stream().anyMatch(f -> f instanceof TreasureChestPickDialogFragment));
        Session.fragment(roomDialogs, TreasureChestPickDialogFragment.class).dismissAllowingStateLoss();
        Session.waitFor("closed", () -> roomDialogs.getFragments().stream().noneMatch(f -> f instanceof TreasureChestPickDialogFragment));

        View gift = openChest(room, HOST_ID, 45L, "\"status\":1,\"receiveCondition\":2,\"giftId\":9,\"giftIconUrl\":\"\"");
        assertEquals(goComplete, ((TextView) gift.findViewById(R.id.tvPick)).getText().toString());
        gift.findViewById(R.id.llPick).performClick();
        Session.waitFor("pick closed", () -> roomDialogs.getFragments().stream().noneMatch(f -> f instanceof TreasureChestPickDialogFragment));
        Session.waitFor("gift panel", () -> ShadowDialog.getLatestDialog() instanceof GiftPageDialog && ShadowDialog.getLatestDialog().isShowing());
    }
}
