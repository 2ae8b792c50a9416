package com.syrabex.appgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.syrabex.StartApplication;
import com.syrabex.appgame.ui.activity.LuckyTurntableActivity;
import com.syrabex.appgame.ui.fragment.TodayRankingFragment;
import com.syrabex.appgame.ui.fragment.WinningRecordFragment;
import com.syrabex.apphome.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Locale;

import backend.StandInBackend;

/**
 * Lucky turntable boards: the winners ticker (GET /v1/user/spin/loop), today's ranking shown first
 * (GET /v1/user/spin/ranking) and, on the other tab, my records with their running total
 * (GET /v1/user/spin/detail).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class TurntableBoardsTest {

    private ActivityController<LuckyTurntableActivity> game;

    @After
    public void tearDown() {
        AppRun.close(game);
    }

    @Test
    public void tickerRankingAndMyRecordsShow() throws Exception {
        AppRun.login();
        StandInBackend backend = AppRun.backend();
        backend.answer("GET /v1/user/spin/level", "{\"code\":0,\"msg\":\"\",\"result\":{\"overCount\":5,\"single\":10,\"ten\":90,\"spinGameLevelVos\":[]}}");
        backend.answer("GET /v1/user/spin/loop", "{\"code\":0,\"msg\":\"\",\"result\":[{\"nickName\":\"Cara\",\"token\":500,\"headUrl\":\"\"}]}");
        backend.answer("GET /v1/user/spin/ranking", "{\"code\":0,\"msg\":\"\",\"result\":[{\"userId\":601,\"nickname\":\"Dan\",\"token\":900}]}");
        backend.answer("GET /v1/user/spin/detail", "{\"code\":0,\"msg\":\"\",\"result\":{\"hasMore\":false,\"pageNumber\":1,\"list\":["
                + "{\"createTime\":1767225600000,\"token\":30,\"totalToken\":230},{\"createTime\":1767139200000,\"token\":200,\"totalToken\":200}]}}");

        game = AppRun.open(LuckyTurntableActivity.class, new Intent(RuntimeEnvironment.getApplication(), LuckyTurntableActivity.class));
        LuckyTurntableActivity screen = game.get();
        String ticker = String.format(Locale.getDefault(), screen.getString(R.string.game_lucky_turntable_notice), "Cara", "500");
        assertTrue("the winners ticker shows", AppRun.runUntil(5000, () -> AppRun.texts(screen.findViewById(R.id.flipperView)).contains(ticker)));
        Fragment ranking = fragment(screen, TodayRankingFragment.class);
        assertTrue("today's ranking shows", AppRun.runUntil(5000, () -> AppRun.texts(ranking.getView()).containsAll(java.util.List.of("Dan", "900"))));

        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(0).select();
        Fragment records = fragment(screen, WinningRecordFragment.class);
        assertTrue("my records show", AppRun.runUntil(5000, () -> AppRun.texts(records.getView()).size() > 3));
        assertEquals("230", ((TextView) records.getView().findViewById(R.id.tvTotalToken)).getText().toString());
    }

    private static Fragment fragment(LuckyTurntableActivity screen, Class<?> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
