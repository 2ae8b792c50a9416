package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrivel.rxbus.RxBus;
import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.CallWorkActivity;
import com.syrabex.applive.ui.activity.CallingFakeActivity;
import com.syrabex.apphome.AppRun;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.server.impl.bean.CallDiscountCardBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.StandInBackend;

/**
 * Pre-call "calling" screen with a recharge gate: route /live/callingFake (otherUserId) loads the user
 * (GET /v1/user/info) and shows the name, the per-minute price (tvPay after the caller's 80% discount card)
 * and the call wait countdown. Three seconds before its end the calling layout takes over and the recharge
 * dialog asks for the discounted price; once the payment goes through, the screen closes and a real call to
 * the user starts (POST /v2/chat/call/start, answerId) on the call page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class CallingFakeTest {

    private static final long OTHER = 300031L;

    @Test
    public void callingScreenShowsTheUserThenAsksForARechargeAndCallsOnPayment() throws Exception {
        Session.login().setCallVideo(true);
        com.syrabex.libservice.utils.UserUtil.getCurrentUser().setCallDiscountCard(
                List.of(GsonUtil.fromJson("{\"type\":80,\"count\":1}", CallDiscountCardBean.class)));
        StandInBackend backend = StartApplication.backend();
        backend.answer("GET /v1/user/info", "{\"code\":0,\"msg\":\"\",\"result\":{\"userId\":" + OTHER
                + ",\"nickname\":\"Mia\",\"sex\":1,\"country\":\"US\",\"callPayment\":60,\"relationType\":0}}");
        backend.answer("POST /v2/chat/call/start", "{\"code\":0,\"msg\":\"\",\"result\":{\"callId\":557,\"callType\":2,"
                + "\"channelId\":\"call-557\",\"userToken\":\"t1\",\"answerId\":" + OTHER + ",\"answerToken\":\"t2\",\"price\":48}}");
        backend.answer("POST /v1/chat/call/prepare", "{\"code\":0,\"msg\":\"\",\"result\":{\"userId\":" + OTHER
                + ",\"nickname\":\"Mia\",\"sex\":1,\"country\":\"US\"}}");
        // The screen the user came from stays under it (the call starts from there once this one closes).
        Robolectric.buildActivity(AppCompatActivity.class).setup();

        ActivityController<CallingFakeActivity> screen = AppRun.openRoute(() -> ARouter.getInstance()
                .build("/live/callingFake").withLong("otherUserId", OTHER).navigation(), CallingFakeActivity.class);
        CallingFakeActivity calling = screen.get();
        assertEquals("(15s)", ((TextView) calling.findViewById(R.id.tvTime)).getText().toString());
        assertEquals(View.VISIBLE, calling.findViewById(R.id.prepareLayout).getVisibility());
        Session.waitFor("profile", () -> "Mia".contentEquals(((TextView) calling.findViewById(R.id.tvName)).getText()));
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/v1/user/info") && r.params.contains("\"otherId\":" + OTHER)));
        assertEquals(calling.getString(R.string.live_dialog_prepare_pay, "48"), ((TextView) calling.findViewById(R.id.tvPay)).getText().toString());
        assertEquals("60" + calling.getString(R.string.min), ((TextView) calling.findViewById(R.id.tvPrice)).getText().toString());

        Session.waitFor("recharge gate", () -> ShadowDialog.getLatestDialog() instanceof RechargeDialog);
        assertEquals(View.VISIBLE, calling.findViewById(R.id.callingLayout).getVisibility());
        assertEquals(View.GONE, calling.findViewById(R.id.prepareLayout).getVisibility());
        Dialog gate = ShadowDialog.getLatestDialog();
        assertEquals("48" + calling.getString(R.string.min), ((TextView) gate.findViewById(R.id.tvPrice)).getText().toString());
        assertEquals(View.VISIBLE, gate.findViewById(R.id.tvInsufficientBalance).getVisibility());

        RxBus.get().post(1, "tagPaySuccessOfGoogle");
        Session.waitFor("call page", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(calling.isFinishing());
        StandInBackend.Request start = backend.requests().stream().filter(r -> r.path.equals("/v2/chat/call/start")).findFirst().get();
        assertTrue(start.params, start.params.contains("\"answerId\":" + OTHER));
        assertEquals(CallWorkActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
