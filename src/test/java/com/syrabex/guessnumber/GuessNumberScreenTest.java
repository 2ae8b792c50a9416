package com.syrabex.guessnumber;

import static com.syrabex.feature.FeatureRun.backend;
import static com.syrabex.feature.FeatureRun.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syrabex.StartApplication;
import com.syrabex.feature.FeatureRun;
import com.syrabex.guessnumber.ui.guessnumber.GuessNumberFragment;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.ui.AppScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Guess number, the game screen opened by its route (as the Me game strip does, source 20): a tap
 * on a number and on the amount asks to confirm, "sure" sends that bet for the running round; an
 * ended round shows won or not joined with its result line; no round running toasts and closes;
 * under 50 coins the bet asks to recharge instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class GuessNumberScreenTest {

    private static final String OK = "{\"code\":0,\"msg\":\"\",\"result\":";

    @Test
    public void aTappedNumberIsBetForTheRound() throws Exception {
        long next = System.currentTimeMillis() + 60_000;
        answerRound("{\"id\":77,\"status\":1,\"nextTime\":" + next + ",\"base\":[]}");
        backend().answer("POST /v1/game/guessNumbers/participate", OK + "{\"id\":77,\"status\":1,\"nextTime\":" + next
                + ",\"base\":[{\"type\":14,\"amount\":75}],\"userAmount\":75}}");
        View game = open(20);

        RecyclerView numbers = game.findViewById(R.id.guess_number_betting_list);
        assertEquals(28, FeatureRun.rows(numbers).size());
        numbers.findViewHolderForAdapterPosition(14).itemView.performClick();
        assertEquals("75", ((TextView) game.findViewById(R.id.guess_number_amount)).getText().toString());
        game.findViewById(R.id.guess_number_amount_layout).performClick();
        assertEquals(View.VISIBLE, game.findViewById(R.id.confirm_dialog).getVisibility());
        game.findViewById(R.id.confirm_dialog_layout).findViewById(R.id.sure).performClick();

        assertTrue(runUntil(() -> FeatureRun.received("POST", "/v1/game/guessNumbers/participate"), 8000));
        JsonObject body = JsonParser.parseString(backend().requests().stream()
                .filter(r -> r.path.equals("/v1/game/guessNumbers/participate")).reduce((a, b) -> b).get().body).getAsJsonObject();
        assertEquals(77, body.get("batchId").getAsLong());
        assertEquals(20, body.get("sourceType").getAsInt());
        assertEquals(JsonParser.parseString("[{\"type\":14,\"amount\":75}]"), body.get("bases"));
    }

    @Test
    public void endedRoundShowsTheResultAndNoRoundCloses() throws Exception {
        long next = System.currentTimeMillis() + 60_000;
        answerRound("{\"id\":80,\"status\":3,\"nextTime\":" + next + ",\"number1\":3,\"number2\":5,\"number3\":6,\"total\":14,"
                + "\"userReward\":950,\"base\":[{\"type\":14,\"amount\":100}]}");
        View won = open(0);
        assertEquals(View.VISIBLE, won.findViewById(R.id.guess_number_win_group).getVisibility());
        assertEquals("3+5+6=14(B/E)", ((TextView) won.findViewById(R.id.guess_number_result_desc)).getText().toString());
        assertTrue(((TextView) won.findViewById(R.id.guess_number_result_award)).getText().toString().endsWith(" 950"));

        answerRound("{\"id\":81,\"status\":3,\"nextTime\":" + next + ",\"number1\":1,\"number2\":2,\"number3\":4,\"total\":7,\"base\":[]}");
        View notJoined = open(0);
        assertEquals(View.GONE, notJoined.findViewById(R.id.guess_number_win_group).getVisibility());
        assertEquals(View.VISIBLE, notJoined.findViewById(R.id.guess_number_lose_group).getVisibility());
        assertEquals("1+2+4=7(S/O)", ((TextView) notJoined.findViewById(R.id.guess_number_lose_result_desc)).getText().toString());

        backend().answer("GET /v1/game/guessNumbers/batch", "{\"code\":1,\"msg\":\"not on\"}");
        ARouter.getInstance().build("/guess_number/guess_number_pager").navigation(RuntimeEnvironment.getApplication());
        Activity closed = FeatureRun.openStarted();
        assertTrue(runUntil(() -> closed.isFinishing() && "not on".equals(AppScreens.lastToast()), 8000));
    }

    @Test
    public void underFiftyCoinsTheBetAsksToRecharge() throws Exception {
        answerRound("{\"id\":82,\"status\":1,\"nextTime\":" + (System.currentTimeMillis() + 60_000) + ",\"base\":[]}", 30);
        View game = open(0);
        RecyclerView numbers = game.findViewById(R.id.guess_number_betting_list);
        FeatureRun.rows(numbers);
        numbers.findViewHolderForAdapterPosition(14).itemView.performClick();
        assertEquals("Guess number token not enough 50", ((TextView) game.findViewById(R.id.guess_number_amount)).getText().toString());

        game.findViewById(R.id.guess_number_amount_layout).performClick();
        assertEquals(View.GONE, game.findViewById(R.id.confirm_dialog).getVisibility());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream()   // the recharge sheet toasts after it
                .anyMatch(t -> t.getView() != null && FeatureRun.texts(t.getView()).contains("Guess number token not enough 50")));
        assertTrue(ShadowDialog.getLatestDialog() instanceof RechargeDialog);
    }

    private static void answerRound(String round) {
        answerRound(round, 1000);
    }

    private static void answerRound(String round, long coins) {
        FeatureRun.logIn(coins);
        backend().answer("GET /v1/game/guessNumbers/batch", OK + round + "}");
        backend().answer("GET /v1/game/guessNumbers/statistics", OK + "[]}");
    }

    /** Opens the game page by its route and waits for the round to show; answers the game's view. */
    private static View open(int sourceType) throws Exception {
        long asked = batchRequests();
        ARouter.getInstance().build("/guess_number/guess_number_pager").withInt("sourceType", sourceType).navigation(RuntimeEnvironment.getApplication());
        FragmentActivity page = (FragmentActivity) FeatureRun.openStarted();
        assertTrue(runUntil(() -> FeatureRun.shown(page, GuessNumberFragment.class) != null && batchRequests() > asked, 8000));
        GuessNumberFragment game = FeatureRun.shown(page, GuessNumberFragment.class);
        runUntil(() -> false, 1500);
        return game.getView();
    }

    private static long batchRequests() {
        return backend().requests().stream().filter(r -> r.path.equals("/v1/game/guessNumbers/batch")).count();
    }
}
