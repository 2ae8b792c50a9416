package com.syrabex.guessnumber;

import static com.syrabex.feature.FeatureRun.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.feature.FeatureRun;
import com.syrabex.guessnumber.ui.rule.GuessNumberRuleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Guess-number rules: the rules page (opened by its route, as the game's help button does) lists
 * the odds of every total 0..27, from 1000x at the edges to 13.3x in the middle.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class GuessNumberRulesTest {

    @Test
    public void rulesPageListsTheOddsOfEachTotal() throws Exception {
        FeatureRun.logIn(1000);
        ARouter.getInstance().build("/guess_number/guess_number_rule_pager").navigation(RuntimeEnvironment.getApplication());
        Activity page = FeatureRun.openStarted();
        assertNotNull(page);
        assertEquals(GuessNumberRuleActivity.class, page.getClass());
        assertTrue(runUntil(() -> page.findViewById(R.id.rule_list) != null, 3000));
        RecyclerView rules = page.findViewById(R.id.rule_list);
        assertEquals(28, rules.getAdapter().getItemCount());

        rules.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rules.layout(0, 0, 1080, 8000);
        List<String> first = FeatureRun.texts(rules.findViewHolderForAdapterPosition(0).itemView);
        List<String> middle = FeatureRun.texts(rules.findViewHolderForAdapterPosition(13).itemView);
        assertTrue(first.toString(), first.contains("0") && first.contains("1000x"));
        assertTrue(middle.toString(), middle.contains("13") && middle.contains("13.3x"));
    }
}
