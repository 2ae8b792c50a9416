package com.syrabex.mobile;

import static com.syrabex.feature.FeatureRun.backend;
import static com.syrabex.feature.FeatureRun.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syrabex.StartApplication;
import com.syrabex.feature.FeatureRun;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.ui.AppScreens;
import com.syrabex.modernize.api.model.WeeklyCardReceiveResult;
import com.syrabex.mobile.ui.weeklycard.WeeklyCardActivity;
import com.syrabex.mobile.ui.weeklycardaward.WeeklyCardSuccessDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.StandInBackend;

/**
 * Weekly card, the "rewards received" popup (as a claim shows it): today's rewards first, then
 * tomorrow's without a use button; "use" on a received vehicle switches the prop on at the server
 * and the row then offers to cancel it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class WeeklyCardRewardsPopupTest {

    @Test
    public void popupListsTheRewardsAndUsesAProp() throws Exception {
        FeatureRun.logIn(1000);
        backend().answer("POST /v1/user/treasure/box/switch/prop/status", "{\"code\":0,\"msg\":\"\",\"result\":null}");
        WeeklyCardReceiveResult rewards = GsonUtil.fromJson("{\"current\":[{\"amount\":1,\"type\":3,\"objectId\":5,\"detailId\":6,\"expire\":0,\"used\":false},"
                + "{\"amount\":2,\"type\":1,\"objectId\":0,\"detailId\":7,\"expire\":0,\"used\":false}],"
                + "\"next\":[{\"amount\":5,\"type\":1,\"objectId\":0,\"detailId\":8,\"expire\":0,\"used\":false}]}", WeeklyCardReceiveResult.class);
        backend().answer("GET /v1/user/privilegeCards/privilegeCard", "{\"code\":0,\"msg\":\"\",\"result\":{\"id\":3,\"status\":2,\"awards\":[],\"awardTotal\":[]}}");
        AppCompatActivity host = Robolectric.buildActivity(WeeklyCardActivity.class).setup().get(); // the claim's screen
        WeeklyCardSuccessDialogFragment.Companion.show(host, rewards);
        assertTrue(runUntil(() -> FeatureRun.shown(host, WeeklyCardSuccessDialogFragment.class) != null, 5000));
        RecyclerView list = FeatureRun.shown(host, WeeklyCardSuccessDialogFragment.class).getView().findViewById(R.id.gift_list);

        List<List<String>> rows = FeatureRun.rows(list);
        assertEquals(3, rows.size());
        assertTrue(rows.toString(), rows.get(0).containsAll(List.of("Vehicle x7Day", "Use")));
        assertTrue(rows.toString(), rows.get(1).contains("Weekly card token x2"));
        assertTrue(rows.toString(), rows.get(2).contains("Weekly card token x5") && !rows.get(2).contains("Use"));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.gift_use_btn).performClick();
        assertTrue(runUntil(() -> "Weekly card use success".equals(AppScreens.lastToast()), 8000));
        StandInBackend.Request sent = backend().requests().stream().filter(r -> r.path.equals("/v1/user/treasure/box/switch/prop/status")).findFirst().get();
        assertEquals("6", sent.query.get("id"));
        assertEquals("1", sent.query.get("useStatusCode"));
        assertTrue(FeatureRun.rows(list).get(0).contains("Cancel use"));
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void rewardTextHasItsSizeOnADenseScreen() throws Exception {
        FeatureRun.logIn(1000);
        WeeklyCardReceiveResult rewards = GsonUtil.fromJson("{\"current\":[{\"amount\":2,\"type\":1,\"objectId\":0,\"detailId\":7,\"expire\":0,\"used\":false}],"
                + "\"next\":[]}", WeeklyCardReceiveResult.class);
        backend().answer("GET /v1/user/privilegeCards/privilegeCard", "{\"code\":0,\"msg\":\"\",\"result\":{\"id\":3,\"status\":2,\"awards\":[],\"awardTotal\":[]}}");
        AppCompatActivity host = Robolectric.buildActivity(WeeklyCardActivity.class).setup().get();
        WeeklyCardSuccessDialogFragment.Companion.show(host, rewards);
        assertTrue(runUntil(() -> FeatureRun.shown(host, WeeklyCardSuccessDialogFragment.class) != null, 5000));
        RecyclerView list = FeatureRun.shown(host, WeeklyCardSuccessDialogFragment.class).getView().findViewById(R.id.gift_list);

        assertTrue(FeatureRun.rows(list).get(0).contains("Weekly card token x2"));
        TextView desc = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.gift_desc);
        assertEquals(host.getResources().getDimension(R.dimen.sp_14), desc.getTextSize(), 0.5f);
    }
}
