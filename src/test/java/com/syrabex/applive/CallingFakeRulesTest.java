package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.CallingFakeActivity;
import com.syrabex.apphome.AppRun;
import com.syrabex.libservice.component.dialog.RechargeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.StandInBackend;

/**
 * The rules the calling screen rests on: its follow button follows the user (PUT /v1/user/relation, option 1)
 * and then hides; a user who closes the recharge gate without paying while holding call cards gets the
 * match-card hint (with the card count) first, and the screen closes when the hint closes, with no call started.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class CallingFakeRulesTest {

    private static final long OTHER = 300032L;

    @Test
    public void followThenDecliningTheGateWithCallCardsShowsTheCardHint() throws Exception {
        Session.login().setCallCardCount(2);
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/user/info", "{\"code\":0,\"msg\":\"\",\"result\":{\"userId\":" + OTHER
                + ",\"nickname\":\"Noa\",\"sex\":1,\"country\":\"US\",\"callPayment\":45,\"relationType\":0}}");
        backend.answer("PUT /v1/user/relation", "{\"code\":0,\"msg\":\"\",\"result\":null}");
        CallingFakeActivity calling = AppRun.openRoute(() -> ARouter.getInstance()
                .build("/live/callingFake").withLong("otherUserId", OTHER).navigation(), CallingFakeActivity.class).get();
        Session.waitFor("profile", () -> "Noa".contentEquals(((TextView) calling.findViewById(R.id.tvName)).getText()));
        assertEquals(calling.getString(R.string.live_dialog_prepare_pay, "45"), ((TextView) calling.findViewById(R.id.tvPay)).getText().toString());

        View follow = calling.findViewById(R.id.imgFollow);
        assertEquals(View.VISIBLE, follow.getVisibility());
        follow.performClick();
        Session.waitFor("followed", () -> follow.getVisibility() == View.GONE);
        StandInBackend.Request relation = backend.requests().stream().filter(r -> r.path.equals("/v1/user/relation")).findFirst().get();
        assertTrue(relation.params, relation.params.contains("\"otherId\":" + OTHER) && relation.params.contains("\"relationOption\":1"));

        Session.waitFor("recharge gate", () -> ShadowDialog.getLatestDialog() instanceof RechargeDialog);
        ShadowDialog.getLatestDialog().cancel();
        Session.waitFor("card hint", () -> calling.getSupportFragmentManager().findFragmentByTag("MatchCardHintDialogFragment") != null);
        DialogFragment hint = (DialogFragment) calling.getSupportFragmentManager().findFragmentByTag("MatchCardHintDialogFragment");
        Session.waitFor("hint view", () -> hint.getView() != null);
        assertTrue(AppRun.texts(hint.getView()).stream().anyMatch(t -> t.endsWith("*2")));
        assertFalse(calling.isFinishing());

        hint.getDialog().cancel();
        Session.waitFor("screen closed", calling::isFinishing);
        assertTrue(backend.requests().stream().noneMatch(r -> r.path.equals("/v2/chat/call/start")));
    }
}
