package com.syrabex.applive;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.syrabex.StartApplication;
import com.syrabex.apphome.AppRun;
import com.syrabex.apphome.ui.activity.HomeActivity;
import com.syrabex.libservice.ui.dialog.HotGuideDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Hot-list guide popup: on the Hot tab a host (female user) has the guide icon; a tap asks GET
 * /v1/user/common/recommendStrategy and shows the guide with its text, the host's rank, bonus and bad rate.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class HotListGuideTest {

    private ActivityController<HomeActivity> home;

    @After
    public void tearDown() {
        Session.close(home);
    }

    @Test
    public void guideIconShowsTheHostsRankBonusAndBadRate() throws Exception {
        Session.login();
        StartApplication.backend().answer("GET /v1/user/common/recommendStrategy", "{\"code\":0,\"msg\":\"\",\"result\":{"
                + "\"content\":\"Answer more calls to rise\",\"rank\":7,\"flows\":{\"bonus\":\"120\",\"badRate\":\"3%\"}}}");
        home = Session.openLiveHome();
        ViewPager tabs = Session.liveHome(home).requireView().findViewById(R.id.viewPager);
        tabs.setCurrentItem(1);
        Fragment hot = Session.liveHome(home).getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && "recommend".equals(f.getArguments().getString("type"))).findFirst().get();
        Session.waitFor("hot tab", () -> hot.getView() != null);
        View icon = hot.requireView().findViewById(R.id.ivHotGuide);
        assertTrue(icon.getVisibility() == View.VISIBLE);

        icon.performClick();
        Session.waitFor("guide", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof HotGuideDialog));
        Dialog guide = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof HotGuideDialog).findFirst().get();
        List<String> texts = AppRun.texts(guide.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Answer more calls to rise"));
        assertTrue(texts.toString(), texts.contains(guide.getContext().getString(com.syrabex.libservice.R.string.hot_guide_rank) + "7"));
        assertTrue(texts.toString(), texts.contains(guide.getContext().getString(com.syrabex.libservice.R.string.hot_guide_bonus) + "120"));
        assertTrue(texts.toString(), texts.contains(guide.getContext().getString(com.syrabex.libservice.R.string.hot_guide_bad_rate) + "3%"));
    }
}
