package com.syrabex.applive;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syrabex.StartApplication;
import com.syrabex.applive.business.treasurechest.set.TreasureChestSetDialogFragment;
import com.syrabex.applive.ui.dialog.PartyMoreMenuDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.StandInBackend;

/**
 * Set up a treasure chest: the party "more" menu's treasure-chest entry opens the set dialog, which
 * loads its conditions and pick times (GET /v1/party/luckyBag/getBagConfig); a valid amount and
 * number sent with "determine" reach POST /v1/party/luckyBag/generate for the party, and the dialog closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class TreasureChestSetTest {

    private static final long HOST_ID = 200012L;

    @After
    public void tearDown() {
        Session.clearHandlers("partyJoin");
    }

    @Test
    public void chestSetFromTheMoreMenuIsSent() throws Exception {
        Session.login();
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/party/luckyBag/getBagConfig", "{\"code\":0,\"msg\":\"\",\"result\":{"
                + "\"receiveCondition\":[{\"code\":1,\"name\":\"Followers\"},{\"code\":0,\"name\":\"Everyone\"}],\"receiveTime\":[5,0]}}");
        backend.answer("POST /v1/party/luckyBag/generate", "{\"code\":0,\"msg\":\"\",\"result\":{\"id\":77,\"bagType\":0}}");
        List<String> commands = new CopyOnWriteArrayList<>();
        Activity room = Session.joinParty(HOST_ID, commands);
        FragmentActivity activity = (FragmentActivity) room;

        room.findViewById(R.id.imgMenuMore).performClick();
        Session.waitFor("more menu", () -> ShadowDialog.getLatestDialog() instanceof PartyMoreMenuDialog);
        RecyclerView plays = ShadowDialog.getLatestDialog().findViewById(R.id.rvPlayMethods);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) plays.getAdapter();
        RecyclerView.ViewHolder chest = adapter.createViewHolder(plays, adapter.getItemViewType(0));
        adapter.bindViewHolder(chest, 0);
        chest.itemView.performClick();

        Session.waitFor("set dialog", () -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof TreasureChestSetDialogFragment && f.getView() != null));
        View set = Session.fragment(activity.getSupportFragmentManager(), TreasureChestSetDialogFragment.class).getView();
        TextView condition = set.findViewById(R.id.tvReceivingCondition);
        Session.waitFor("config", () -> "Followers".contentEquals(condition.getText()));
        ((EditText) set.findViewById(R.id.etToken)).setText("2000");
        ((EditText) set.findViewById(R.id.etNumber)).setText("10");
        set.findViewById(R.id.tvDetermine).performClick();

        Session.waitFor("chest sent", () -> backend.requests().stream().anyMatch(r -> r.path.equals("/v1/party/luckyBag/generate")));
        String sent = backend.requests().stream().filter(r -> r.path.equals("/v1/party/luckyBag/generate")).findFirst().get().params;
        assertTrue(sent, sent.contains("\"roomType\":2") && sent.contains("\"anchorId\":" + HOST_ID) && sent.contains("\"amount\":2000")
                && sent.contains("\"receiveNum\":10") && sent.contains("\"receiveCondition\":1") && sent.contains("\"receiveTime\":5"));
        Session.waitFor("closed", () -> activity.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof TreasureChestSetDialogFragment));
    }
}
