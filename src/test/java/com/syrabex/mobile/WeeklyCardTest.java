package com.syrabex.mobile;

import static com.syrabex.feature.FeatureRun.backend;
import static com.syrabex.feature.FeatureRun.received;
import static com.syrabex.feature.FeatureRun.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.feature.FeatureRun;
import com.syrabex.mobile.ui.weeklycard.WeeklyCardActivity;
import com.syrabex.mobile.ui.weeklycardaward.WeeklyCardSuccessDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Weekly card: the card screen (opened by its route, as the Me tab's row does) shows the active
 * card and its days; tapping the day that can be collected posts the claim and shows the rewards
 * received.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class WeeklyCardTest {

    @Test
    public void screenShowsTheCardAndClaimsADay() throws Exception {
        FeatureRun.logIn(1000);
        backend().answer("GET /v1/user/privilegeCards/privilegeCard", "{\"code\":0,\"msg\":\"\",\"result\":{\"id\":3,\"status\":2,\"type\":1,"
                + "\"endTime\":1767830400000,\"awards\":[{\"days\":1,\"status\":1,\"time\":0,\"award\":[]},{\"days\":2,\"status\":0,\"time\":86400000,\"award\":[]}],\"awardTotal\":[]}}");
        backend().answer("POST /v1/user/privilegeCards/privilegeCard", "{\"code\":0,\"msg\":\"\",\"result\":{\"current\":"
                + "[{\"amount\":2,\"type\":1,\"objectId\":5,\"detailId\":6,\"expire\":0,\"used\":false}],\"next\":[]}}");

        ARouter.getInstance().build("/app/user/WeeklyCard").navigation(RuntimeEnvironment.getApplication());
        Activity screen = FeatureRun.openStarted();
        assertNotNull(screen);
        assertEquals(WeeklyCardActivity.class, screen.getClass());
        RecyclerView days = screen.findViewById(R.id.user_weekly_card_list);
        assertTrue(runUntil(() -> days.getAdapter() != null && days.getAdapter().getItemCount() == 2, 8000));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.renewal_btn).getVisibility());

        days.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        days.layout(0, 0, 1080, 1920);
        days.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertTrue(runUntil(() -> ((AppCompatActivity) screen).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof WeeklyCardSuccessDialogFragment), 8000));
        assertTrue(received("POST", "/v1/user/privilegeCards/privilegeCard"));
    }
}
