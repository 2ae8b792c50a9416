package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.GameBetActivity;
import com.syrabex.applive.ui.activity.GameBetFullActivity;
import com.syrabex.applive.ui.dialog.GameBetDialog;
import com.syrabex.applive.ui.widget.DiceLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import backend.StandInBackend;

/**
 * Dice betting (the Games tab's full-screen dice): the limits come from GET /v1/game/throwDice/limit,
 * the stake starts at a tenth of the balance, "start" bets on big (type 2) with the screen's source
 * type, and after the roll the result panel shows the dice sum and the win multiplier. The bet dialog
 * (/live/GameBetActivity) keeps one bet panel when the app comes back from the background.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class GameDiceBetTest {

    @Test
    public void betOnBigRollsTheDiceAndShowsTheWin() throws Exception {
        Session.login().setRechargeCoin(1000);
        StandInBackend backend = StartApplication.backend();
        // The screen reads the balance from the user's home info (1000 coins).
        backend.answer("GET /v1/user/info", "{\"code\":0,\"msg\":\"\",\"result\":{\"userId\":100001,\"nickname\":\"Stand-in User\","
                + "\"sex\":1,\"rechargeCoin\":1000}}");
        backend.answer("GET /v1/game/throwDice/limit", "{\"code\":0,\"msg\":\"\",\"result\":{\"minCoin\":10,\"maxCoin\":500}}");
        backend.answer("POST /v1/game/throwDice/betting", "{\"code\":0,\"msg\":\"\",\"result\":{\"coin\":100,\"result\":\"4,5,6\","
                + "\"resultType\":2,\"total\":15,\"rewardRatio\":1.95,\"rewardAmount\":195}}");

        ShadowChoreographer.setPaused(false);
        ARouter.getInstance().build("/live/GameBetFullActivity").withInt("sourceType", 7).navigation();
        Session.waitFor("dice screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GameBetFullActivity.class.getName(), opened.getComponent().getClassName());
        ShadowChoreographer.setPaused(false);
        Activity page = Robolectric.buildActivity(GameBetFullActivity.class, opened).setup().get();
        DiceLayout dice = page.findViewById(R.id.diceLayout);
        Session.waitFor("bet limits", () -> dice.getCurrentToken() == 100);

        dice.getTvStartGame().performClick();
        Session.waitFor("bet", () -> backend.requests().stream().anyMatch(r -> r.path.equals("/v1/game/throwDice/betting")));
        String bet = backend.requests().stream().filter(r -> r.path.equals("/v1/game/throwDice/betting")).findFirst().get().params;
        assertTrue(bet, bet.contains("\"coin\":100"));
        assertTrue(bet, bet.contains("\"type\":2"));
        assertTrue(bet, bet.contains("\"sourceType\":7"));

        TextView sum = page.findViewById(R.id.tv_result);
        Session.waitFor("roll finished", () -> sum.getText().length() > 0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.cl_result).getVisibility());
        assertEquals("4+5+6=15", sum.getText().toString());
        assertEquals("1.95X", ((TextView) page.findViewById(R.id.tv_multiple)).getText().toString());
    }

    @Test
    public void fullScreenDiceShowsOneBetPanel() throws Exception {
        Session.login().setRechargeCoin(1000);
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/user/info", "{\"code\":0,\"msg\":\"\",\"result\":{\"userId\":100001,\"nickname\":\"Stand-in User\","
                + "\"sex\":1,\"rechargeCoin\":1000}}");
        backend.answer("GET /v1/game/throwDice/limit", "{\"code\":0,\"msg\":\"\",\"result\":{\"minCoin\":10,\"maxCoin\":500}}");

        ShadowChoreographer.setPaused(false);
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), GameBetFullActivity.class).putExtra("sourceType", 7);
        Activity page = Robolectric.buildActivity(GameBetFullActivity.class, opened).setup().get();
        DiceLayout dice = page.findViewById(R.id.diceLayout);
        Session.waitFor("bet limits", () -> dice.getCurrentToken() == 100);

        // The full-screen panel replaces the one built with the view; no stale panel stays below.
        assertEquals(1, dice.getChildCount());
    }

    /** A logged-in user with coins opens the bet dialog's screen (sourceType 7, gameId 9); the backend answers its limits. */
    private static ActivityController<GameBetActivity> openBetScreen() throws Exception {
        Session.login().setRechargeCoin(1000);
        StartApplication.backend().answer("GET /v1/game/throwDice/limit", "{\"code\":0,\"msg\":\"\",\"result\":{\"minCoin\":10,\"maxCoin\":500}}");

        ShadowChoreographer.setPaused(false);
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), GameBetActivity.class).putExtra("sourceType", 7).putExtra("gameId", 9);
        return Robolectric.buildActivity(GameBetActivity.class, opened).setup();
    }

    @Test
    public void betDialogKeepsOnePanelAfterComingBackFromBackground() throws Exception {
        StandInBackend backend = StartApplication.backend();
        ActivityController<GameBetActivity> controller = openBetScreen();
        GameBetDialog dialog = (GameBetDialog) controller.get().getSupportFragmentManager().findFragmentByTag("GameBetDialog");
        Session.waitFor("bet panel", () -> dialog.getView() != null
                && ((ViewGroup) dialog.getView().findViewById(R.id.flContent)).getChildCount() > 0);

        long limitRequests = backend.requests().stream().filter(r -> r.path.equals("/v1/game/throwDice/limit")).count();

        // The user sends the app to the background and comes back while the dialog is shown.
        controller.pause().stop().restart().start().resume();
        Session.idle(500);

        assertEquals(1, dialog.getChildFragmentManager().getFragments().size());
        assertEquals(1, ((ViewGroup) dialog.getView().findViewById(R.id.flContent)).getChildCount());
        assertEquals(limitRequests, backend.requests().stream().filter(r -> r.path.equals("/v1/game/throwDice/limit")).count());
    }

    @Test
    public void betDialogComesBackWhenTheScreenIsRecreated() throws Exception {
        ActivityController<GameBetActivity> controller = openBetScreen();
        Session.idle(500);

        // The user rotates the device while the dialog is shown; the framework re-creates it.
        controller.recreate();
        Session.idle(500);

        GameBetDialog dialog = (GameBetDialog) controller.get().getSupportFragmentManager().findFragmentByTag("GameBetDialog");
        assertTrue(dialog.getDialog().isShowing());
    }
}
