package com.syrabex.applive;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syrabex.StartApplication;
import com.syrabex.applive.business.ranklist.PartyContributionListFragment;
import com.syrabex.applive.business.ranklist.PartyRankListDialogFragment;

import android.content.Intent;
import android.os.SystemClock;

import com.smartfoxserver.v2.entities.data.SFSObject;
import com.syrabex.applive.ui.activity.PartyRoomActivity;
import com.syrabex.libservice.manager.message.core.MessageCenter;
import com.syrabex.libservice.manager.party.PartyManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import account.UserManager;
import backend.StandInBackend;
import sfs2x.client.StandInServer;
import sfs2x.client.entities.variables.SFSRoomVariable;
import sfs2x.client.entities.variables.SFSUserVariable;

/**
 * Party rank: a tap on the room's audience bar opens the rank dialog on its daily contribution tab,
 * whose list (GET /v1/party/home/integral/rank/list?partyId=) shows the top contributors and the
 * user's own rank row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PartyRankTest {

    private static final long HOST_ID = 200011L;

    @After
    public void tearDown() {
        Session.clearHandlers("partyJoin");
    }

    /**
     * Session.joinParty, with the join's receipt sent once the app has the room's variables: the
     * party server has them before a guest joins, so the room (and the audience bar's room id) is
     * known when the join completes.
     */
    private static FragmentActivity joinParty() throws Exception {
        List<String> commands = new CopyOnWriteArrayList<>();
        StandInServer.get().setExtensionHandler("partyJoin", (srv, sender, cmd, params, room) -> {
            commands.add(cmd);
            srv.setUserVariables(sender, List.of(new SFSUserVariable("userId", UserManager.getInstance().getUserBean().getUserId()),
                    new SFSUserVariable("nickname", "Stand-in User")));
            srv.joinRoom(sender, String.valueOf(HOST_ID));
            srv.setRoomVariables(srv.getRoom("hc-party", String.valueOf(HOST_ID)), List.of(
                    new SFSRoomVariable("partyId", String.valueOf(HOST_ID)), new SFSRoomVariable("nickname", "Host")));
            new Thread(() -> {
                long end = System.currentTimeMillis() + 20000;
                while (PartyManager.getInstance().getRoom().getPartyId() != HOST_ID && System.currentTimeMillis() < end) {
                    SystemClock.sleep(20);
                }
                SFSObject result = new SFSObject();
                result.putLong("partyId", HOST_ID);
                result.putUtfString("channelId", "party-" + HOST_ID);
                result.putUtfString("agoraToken", "token");
                Session.success(StandInServer.get(), sender, params, result);
            }).start();
        });
        Session.waitFor("party channel", () -> MessageCenter.getInstance().isPartyReady());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PartyRoomActivity.class)
                .putExtra("data", "[{\"partyId\":" + HOST_ID + ",\"partyType\":0}]").putExtra("position", 0);
        FragmentActivity activity = Robolectric.buildActivity(PartyRoomActivity.class, intent).setup().get();
        Session.waitFor("join", () -> !commands.isEmpty() && PartyManager.getInstance().getPartyId() == HOST_ID
                && activity.findViewById(R.id.partyAudienceView) != null);
        return activity;
    }

    @Test
    public void audienceBarOpensTheDailyContributionList() throws Exception {
        Session.login();
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/party/home/integral/rank/list", "{\"code\":0,\"msg\":\"\",\"result\":{"
                + "\"todayList\":[{\"partyId\":200011,\"userId\":300001,\"integralNum\":520,\"rankSort\":1,\"userBasic\":{\"nickname\":\"Top Fan\"}}],"
                + "\"todayUserInfo\":{\"partyId\":200011,\"userId\":100001,\"integralNum\":30,\"rankSort\":7},"
                + "\"sevenDayList\":[],\"sevenUserInfo\":null}}");
        FragmentActivity activity = joinParty();
        Activity room = activity;

        room.findViewById(R.id.partyAudienceView).performClick();
        Session.waitFor("rank dialog", () -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof PartyRankListDialogFragment));
        View decor = Session.fragment(activity.getSupportFragmentManager(), PartyRankListDialogFragment.class)
                .getDialog().getWindow().getDecorView();
        Session.waitFor("daily list", () -> {
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            return activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PartyContributionListFragment
                    && f.getView() != null && ((RecyclerView) f.getView().findViewById(R.id.rvRank)).getAdapter().getItemCount() == 1);
        });
        View daily = Session.fragment(activity.getSupportFragmentManager(), PartyContributionListFragment.class).getView();
        assertEquals(String.valueOf(HOST_ID), backend.requests().stream()
                .filter(r -> r.path.equals("/v1/party/home/integral/rank/list")).reduce((a, b) -> b).get().query.get("partyId"));

        RecyclerView list = daily.findViewById(R.id.rvRank);
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("01", ((TextView) row.itemView.findViewById(R.id.tvRankSort)).getText().toString());
        assertEquals("Top Fan", ((TextView) row.itemView.findViewById(R.id.tvNickname)).getText().toString());
        assertEquals("520", ((TextView) row.itemView.findViewById(R.id.tvRankScore)).getText().toString());
        View mine = daily.findViewById(R.id.layoutMyRankInfo);
        assertEquals(View.VISIBLE, mine.getVisibility());
        assertEquals("07", ((TextView) mine.findViewById(R.id.tvRankSort)).getText().toString());
        assertEquals("30", ((TextView) mine.findViewById(R.id.tvRankScore)).getText().toString());
        assertEquals(View.GONE, daily.findViewById(R.id.layoutEmptyData).getVisibility());
    }
}
