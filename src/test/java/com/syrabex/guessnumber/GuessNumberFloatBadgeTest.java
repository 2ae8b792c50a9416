package com.syrabex.guessnumber;

import static com.syrabex.feature.FeatureRun.backend;
import static com.syrabex.feature.FeatureRun.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.feature.FeatureRun;
import com.syrabex.guessnumber.ui.rule.GuessNumberRuleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

import app.game.dialog.GuessNumberFloatView;
import kotlin.Unit;

/**
 * The in-room floating game badge, made by the provider /guess_number/guess_number_float_view as a
 * room would: it loads the running round and counts down to its end; a tap and the close button
 * answer the room's callbacks; an ended round shows whether I won; a failed load closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class GuessNumberFloatBadgeTest {

    private static final String OK = "{\"code\":0,\"msg\":\"\",\"result\":";
    private final AtomicInteger closed = new AtomicInteger();
    private final AtomicInteger tapped = new AtomicInteger();

    @Test
    public void badgeCountsDownTheRoundAndAnswersTapAndClose() throws Exception {
        FeatureRun.logIn(1000);
        backend().answer("GET /v1/game/guessNumbers/batch", OK + "{\"id\":90,\"status\":1,\"nextTime\":" + (System.currentTimeMillis() + 60_000) + ",\"base\":[]}}");
        View badge = showBadge();
        TextView desc = badge.findViewById(R.id.game_desc);
        assertTrue(runUntil(() -> desc.getText().toString().startsWith("Guess number betting "), 8000));

        badge.findViewById(R.id.click_layout).performClick();
        assertEquals(1, tapped.get());
        badge.findViewById(R.id.close).performClick();
        assertEquals(1, closed.get());
    }

    @Test
    public void endedRoundShowsWinAndAFailedLoadCloses() throws Exception {
        FeatureRun.logIn(1000);
        backend().answer("GET /v1/game/guessNumbers/batch", OK + "{\"id\":91,\"status\":3,\"nextTime\":" + (System.currentTimeMillis() + 60_000)
                + ",\"total\":14,\"base\":[{\"type\":14,\"amount\":100}]}}");
        TextView desc = showBadge().findViewById(R.id.game_desc);
        assertTrue(runUntil(() -> desc.getText().toString().equals("Guess number win"), 8000));

        backend().answer("GET /v1/game/guessNumbers/batch", "{\"code\":1,\"msg\":\"not on\"}");
        showBadge();
        assertTrue(runUntil(() -> closed.get() == 1, 8000));
    }

    /** Puts the provider's badge on a screen, as a room does; answers its view once made. */
    private View showBadge() throws Exception {
        GuessNumberFloatView games = (GuessNumberFloatView) ARouter.getInstance().build("/guess_number/guess_number_float_view").navigation();
        Fragment badge = games.createGameFragment(() -> {
            closed.incrementAndGet();
            return Unit.INSTANCE;
        }, () -> {
            tapped.incrementAndGet();
            return Unit.INSTANCE;
        });
        // Hilt fragments need an @AndroidEntryPoint host: the rules page stands for the room.
        AppCompatActivity room = Robolectric.buildActivity(GuessNumberRuleActivity.class).setup().get();
        room.getSupportFragmentManager().beginTransaction().add(android.R.id.content, badge).commitNow();
        assertTrue(runUntil(() -> badge.getView() != null, 5000));
        return badge.getView();
    }
}
