package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.GameBetFullActivity;
import com.syrabex.applive.ui.dialog.GameBetHelpDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.StandInBackend;

/**
 * Dice rules and bet history: the dice screen's help button opens GameBetHelpDialog, whose first tab lists the
 * rules of GET /v1/game/throwDice/rule (sum, type, "multiplier X") and whose second tab lists the user's bets of
 * GET /v1/game/throwDice/detail (first page of 20: the dice, stake and prize).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class DiceHelpTest {

    /** The texts the window shows as it is laid out (not re-measured: a new size would re-lay the pager's pages). */
    private static List<String> shown(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(shown(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void helpShowsTheRulesThenTheBetHistory() throws Exception {
        Session.login().setRechargeCoin(1000);
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/game/throwDice/limit", "{\"code\":0,\"msg\":\"\",\"result\":{\"minCoin\":10,\"maxCoin\":500}}");
        backend.answer("GET /v1/game/throwDice/rule", "{\"code\":0,\"msg\":\"\",\"result\":["
                + "{\"abbreviation\":\"Big\",\"code\":11,\"reward\":1.95},{\"abbreviation\":\"Triple\",\"code\":18,\"reward\":150}]}");
        backend.answer("GET /v1/game/throwDice/detail", "{\"code\":0,\"msg\":\"\",\"result\":{\"hasMore\":false,\"list\":["
                + "{\"coin\":1200,\"createTime\":" + System.currentTimeMillis() + ",\"result\":\"6,2,5\",\"resultType\":2,"
                + "\"total\":13,\"rewardAmount\":2340,\"rewardRatio\":1.95}]}}");
        Activity page = Robolectric.buildActivity(GameBetFullActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GameBetFullActivity.class).putExtra("sourceType", 7)).setup().get();
        Session.waitFor("dice", () -> page.findViewById(R.id.iv_help) != null);

        page.findViewById(R.id.iv_help).performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help instanceof GameBetHelpDialog && help.isShowing());

        Session.waitFor("rules", () -> shown(help.getWindow().getDecorView()).contains("1.95X"));
        List<String> rules = shown(help.getWindow().getDecorView());
        assertTrue(rules.toString(), rules.containsAll(List.of("11", "Big", "1.95X", "18", "Triple", "150.0X")));

        help.findViewById(R.id.tv_tab2).performClick();
        ViewPager2 pager = help.findViewById(R.id.vp_game);
        Session.waitFor("history", () -> shown(help.getWindow().getDecorView()).contains("6 2 5"));
        List<String> history = shown(help.getWindow().getDecorView());
        assertTrue(history.toString(), history.containsAll(List.of("6 2 5", "1,200", "2,340")));
        String asked = backend.requests().stream().filter(r -> r.path.equals("/v1/game/throwDice/detail")).findFirst().get().params;
        assertTrue(asked, asked.contains("\"pageNumber\":1") && asked.contains("\"pageSize\":20"));
        assertEquals(1, pager.getCurrentItem());
    }
}
