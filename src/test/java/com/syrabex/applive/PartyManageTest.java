package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.smartfoxserver.v2.entities.data.SFSObject;
import com.syrabex.StartApplication;
import com.syrabex.apphome.AppRun;
import com.syrabex.applive.business.ranklist.PartyOnlineUserListFragment;
import com.syrabex.applive.business.ranklist.PartyRankListDialogFragment;
import com.syrabex.applive.ui.activity.PartyConfigActivity;
import com.syrabex.applive.ui.activity.PartyRoomActivity;
import com.syrabex.applive.ui.dialog.PartyUserInfoDialog;
import com.syrabex.applive.ui.dialog.PartyUserManageDialog;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.server.entity.PartyRoomUserBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.StandInBackend;
import sfs2x.client.SmartFox;
import sfs2x.client.StandInServer;
import sfs2x.client.entities.User;
import sfs2x.client.requests.LoginRequest;
import sfs2x.client.entities.variables.SFSRoomVariable;
import sfs2x.client.entities.variables.SFSUserVariable;

/**
 * Host manages a user: in the host's own party, the online list (audience bar, first tab) shows a
 * seated guest; the host's card of that guest offers management, and "off seat" sends
 * IM:partyMicSite for the guest's seat with state 0; the seat empties when the server clears it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PartyManageTest {

    private static final long GUEST_ID = 300005L;

    private final List<String> commands = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        Session.clearHandlers("partyStart", "partyMicSite");
    }

    /** Starts the user's own party as the create button does (config, start) and opens its room as host. */
    static FragmentActivity hostParty(long me) throws Exception {
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/party/prepare/config", "{\"code\":0,\"msg\":\"\",\"result\":{\"defaultPartyType\":0,"
                + "\"cover\":{\"photoId\":55,\"photoUrl\":\"/cover/party/55.png\"}}}");
        StandInServer.get().setExtensionHandler("partyStart", (srv, sender, cmd, params, room) -> {
            srv.setUserVariables(sender, List.of(new SFSUserVariable("userId", me), new SFSUserVariable("nickname", "Host")));
            srv.joinRoom(sender, String.valueOf(me));
            srv.setRoomVariables(srv.getRoom("hc-party", String.valueOf(me)), List.of(new SFSRoomVariable("partyId", String.valueOf(me))));
            SFSObject result = new SFSObject();
            result.putLong("partyId", me);
            result.putUtfString("channelId", "party-" + me);
            result.putUtfString("agoraToken", "token");
            Session.success(srv, sender, params, result);
        });
        PartyManager.getInstance().requestConfig(null, null);
        PartyConfigActivity config = Robolectric.buildActivity(PartyConfigActivity.class, Session.awaitStarted("config")).setup().get();
        Session.waitFor("cover", () -> config.findViewById(R.id.btnStart).isEnabled());
        config.findViewById(R.id.btnStart).performClick();
        Intent room = Session.awaitStarted("room");
        FragmentActivity activity = Robolectric.buildActivity(PartyRoomActivity.class, room).setup().get();
        Session.waitFor("hosting", () -> PartyManager.getInstance().isHost() && activity.findViewById(R.id.partyAudienceView) != null);
        return activity;
    }

    @Test
    public void hostTakesASeatedGuestOffTheSeat() throws Exception {
        long me = Session.login().getUserId();
        StartApplication.backend().answer("GET /v1/user/info", "{\"code\":0,\"msg\":\"\",\"result\":{\"userId\":300005,\"nickname\":\"Mia\"}}");
        FragmentActivity room = hostParty(me);
        StandInServer server = StandInServer.get();
        server.setExtensionHandler("partyMicSite", (srv, sender, cmd, params, r) -> {
            commands.add(cmd + ":" + params.getInt("site") + "/" + params.getInt("statue"));
            srv.setRoomVariables(r, List.of(new SFSRoomVariable("micSite" + params.getInt("site"), new SFSObject())));
            Session.success(srv, sender, params, new SFSObject());
        });
        // A guest (another client) joins the party and sits on seat 1.
        SmartFox guestClient = new SmartFox(false);
        guestClient.connect("", 0);
        guestClient.send(new LoginRequest(String.valueOf(GUEST_ID), "", "hc-party"));
        User guest = server.getUser("hc-party", String.valueOf(GUEST_ID));
        server.joinRoom(guest, String.valueOf(me));
        server.setUserVariables(guest, List.of(new SFSUserVariable("userId", GUEST_ID), new SFSUserVariable("nickname", "Mia"),
                new SFSUserVariable("micSite", 1)));
        SFSObject seat = new SFSObject();
        seat.putLong("micId", GUEST_ID);
        server.setRoomVariables(server.getRoom("hc-party", String.valueOf(me)), List.of(new SFSRoomVariable("micSite1", seat)));
        Session.waitFor("guest seated", () -> PartyManager.getInstance().getRoom().getMicSite1().getMicId() == GUEST_ID
                && PartyManager.getInstance().getAudiences().stream().anyMatch(u -> u.getUserId() == GUEST_ID && u.getMicSite() == 1));

        tapInOnlineList(room, "Mia");
        ShadowDialog.getLatestDialog().findViewById(R.id.imgReport).performClick();
        Session.waitFor("manage dialog", () -> ShadowDialog.getLatestDialog() instanceof PartyUserManageDialog);
        Dialog manage = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, manage.findViewById(R.id.seatOffLayout).getVisibility());
        manage.findViewById(R.id.seatOffLayout).performClick();

        Session.waitFor("seat cleared", () -> PartyManager.getInstance().getRoom().getMicSite1().getMicId() == 0);
        assertEquals(List.of("partyMicSite:1/0"), commands);
    }

    /** Opens the online list (audience bar, first tab), taps the row of the named user and waits for the user card. */
    static void tapInOnlineList(FragmentActivity room, String name) throws Exception {
        room.findViewById(R.id.partyAudienceView).performClick();
        Session.waitFor("rank dialog", () -> room.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof PartyRankListDialogFragment));
        View decor = Session.fragment(room.getSupportFragmentManager(), PartyRankListDialogFragment.class).requireDialog().getWindow().getDecorView();
        Session.waitFor("online list", () -> {
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            return room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PartyOnlineUserListFragment && f.getView() != null);
        });
        RecyclerView online = Session.fragment(room.getSupportFragmentManager(), PartyOnlineUserListFragment.class).requireView().findViewById(R.id.rvUser);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) online.getAdapter();
        int row = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(online, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (AppRun.texts(holder.itemView).contains(name)) {
                row = i;
                holder.itemView.performClick();
            }
        }
        assertTrue("guest listed", row >= 0);
        Session.waitFor("user card", () -> ShadowDialog.getLatestDialog() instanceof PartyUserInfoDialog);
    }
}
