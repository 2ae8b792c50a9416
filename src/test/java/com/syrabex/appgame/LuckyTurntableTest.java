package com.syrabex.appgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.syrabex.StartApplication;
import com.syrabex.appgame.ui.activity.LuckyTurntableActivity;
import com.syrabex.apphome.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Locale;

import backend.StandInBackend;

/**
 * Lucky turntable: the wheel's costs and draws left come from the server; a tap on the pointer
 * asks for a single draw, and when the wheel stops the draws left are those the draw returned.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class LuckyTurntableTest {

    private ActivityController<LuckyTurntableActivity> game;

    @After
    public void tearDown() {
        AppRun.close(game);
    }

    @Test
    public void spinDrawsOnceAndShowsTheDrawsLeft() throws Exception {
        AppRun.login();
        StandInBackend backend = AppRun.backend();
        StringBuilder prizes = new StringBuilder();
        for (int level = 1; level <= 8; level++) {
            prizes.append(level > 1 ? "," : "").append("{\"level\":").append(level).append(",\"token\":").append(level * 10).append('}');
        }
        backend.answer("GET /v1/user/spin/level", "{\"code\":0,\"msg\":\"\",\"result\":{\"overCount\":5,\"single\":10,\"ten\":90,\"spinGameLevelVos\":[" + prizes + "]}}");
        backend.answer("GET /v1/user/spin/loop", "{\"code\":0,\"msg\":\"\",\"result\":[]}");
        backend.answer("GET /v1/user/spin/result", "{\"code\":0,\"msg\":\"\",\"result\":{\"level\":3,\"overCount\":4,\"token\":30}}");
        int sent = backend.requests().size();

        game = AppRun.open(LuckyTurntableActivity.class, new Intent(RuntimeEnvironment.getApplication(), LuckyTurntableActivity.class));
        LuckyTurntableActivity screen = game.get();
        AppRun.run(1000);
        TextView one = screen.findViewById(R.id.tvOne);
        TextView left = screen.findViewById(R.id.tvRemaining);
        assertEquals("10" + screen.getString(R.string.time_1), one.getText().toString());
        assertEquals(String.format(Locale.getDefault(), screen.getString(R.string.game_lucky_turntable_raffles_left), "5"), left.getText().toString());

        screen.findViewById(R.id.imgPointer).performClick();
        AppRun.run(4500);

        List<StandInBackend.Request> requests = backend.requests().subList(sent, backend.requests().size());
        StandInBackend.Request draw = requests.stream().filter(r -> r.path.equals("/v1/user/spin/result"))
                .findFirst().orElseThrow(() -> new AssertionError(requests.toString()));
        assertTrue(draw.toString(), draw.params.replace(" ", "").contains("\"number\":1"));
        assertEquals(String.format(Locale.getDefault(), screen.getString(R.string.game_lucky_turntable_raffles_left), "4"), left.getText().toString());
    }
}
