package com.syrabex.mobile;

import static com.syrabex.feature.FeatureRun.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.feature.FeatureRun;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.modernize.api.interfaces.MatchCardHintService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Match-card hint: the provider /app/matchcard/MatchCardHintDialog shows the hint with the user's
 * match cards, at most three times a day; after that it answers the caller at once, no dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class MatchCardHintTest {

    @Test
    public void hintShowsThreeTimesADayThenNoMore() throws Exception {
        FeatureRun.logIn(1000).setCallCardCount(3);
        KVUtil.putUser("MatchCardHintDialog", "");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MatchCardHintService hints = (MatchCardHintService) ARouter.getInstance().build("/app/matchcard/MatchCardHintDialog").navigation();
        AtomicInteger answered = new AtomicInteger();
        Function0<Unit> count = () -> {
            answered.incrementAndGet();
            return Unit.INSTANCE;
        };

        for (int time = 1; time <= 3; time++) {
            hints.showMatchCardHintDialog(host, count);
            runUntil(() -> host.getSupportFragmentManager().findFragmentByTag("MatchCardHintDialogFragment") != null, 2000);
            DialogFragment hint = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("MatchCardHintDialogFragment");
            assertNotNull("hint " + time, hint);
            assertEquals("Title match card*3", ((TextView) hint.requireView().findViewById(R.id.card_desc)).getText().toString());
            hint.dismiss();
            runUntil(() -> host.getSupportFragmentManager().findFragmentByTag("MatchCardHintDialogFragment") == null, 2000);
            assertEquals(time, answered.get());
        }

        hints.showMatchCardHintDialog(host, count);
        runUntil(() -> false, 300);
        assertNull(host.getSupportFragmentManager().findFragmentByTag("MatchCardHintDialogFragment"));
        assertEquals(4, answered.get());
    }
}
