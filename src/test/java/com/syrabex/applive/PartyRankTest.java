package com.syrabex.applive;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syrabex.StartApplication;
import com.syrabex.applive.business.ranklist.PartyContributionListFragment;
import com.syrabex.applive.business.ranklist.PartyRankListDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.CopyOnWriteArrayList;

import backend.StandInBackend;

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

    @Test
    public void audienceBarOpensTheDailyContributionList() throws Exception {
        Session.login();
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/party/home/integral/rank/list", "{\"code\":0,\"msg\":\"\",\"result\":{"
                + "\"todayList\":[{\"partyId\":200011,\"userId\":300001,\"integralNum\":520,\"rankSort\":1,\"userBasic\":{\"nickname\":\"Top Fan\"}}],"
                + "\"todayUserInfo\":{\"partyId\":200011,\"userId\":100001,\"integralNum\":30,\"rankSort\":7},"
                + "\"sevenDayList\":[],\"sevenUserInfo\":null}}");
        FragmentActivity activity = (FragmentActivity) Session.joinParty(HOST_ID, new CopyOnWriteArrayList<>());
        Session.waitFor("joined", () -> activity.findViewById(R.id.tvHostName) != null // the room's join setup (it gives the
                && "Host".contentEquals(((TextView) activity.findViewById(R.id.tvHostName)).getText())); // audience bar its room id)

        activity.findViewById(R.id.partyAudienceView).performClick();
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
