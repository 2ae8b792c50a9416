package com.syrabex.apphome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.syrabex.StartApplication;
import com.syrabex.apphome.ui.activity.HomeActivity;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.ui.dialog.LuckDrawDialog;
import com.syrabex.libservice.ui.dialog.LuckDrawSuccessDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import backend.StandInBackend;

/**
 * Recharge lucky draw on Home (men): GET v1/user/loadActivities/activity with a draw open shows
 * the draw dialog; drawing sends POST v1/user/loadActivities/lottery with the draw's type and the
 * success dialog shows the cards and the discount/coins won.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class LuckDrawTest {

    private ActivityController<HomeActivity> homeScreen;

    @After
    public void tearDown() {
        AppRun.close(homeScreen);
    }

    @Test
    public void openDrawIsDrawnAndItsPrizesShow() throws Exception {
        // the draw is for men (sex 2); the session's user is a woman
        UserBean me = AppRun.loginAsMan();
        StandInBackend backend = AppRun.backend();
        backend.answer("GET /v1/user/loadActivities/activity", "{\"code\":0,\"msg\":\"\",\"result\":{\"status\":1,\"type\":3,\"day\":0,"
                + "\"objects\":[{\"count\":1,\"code\":1},{\"count\":2,\"code\":2}]}}");
        backend.answer("POST /v1/user/loadActivities/lottery", "{\"code\":0,\"msg\":\"\",\"result\":["
                + "{\"awardType\":80,\"awardParent\":5,\"counts\":500},{\"awardParent\":1,\"counts\":2}]}");
        int since = backend.requests().size();
        homeScreen = AppRun.openHome();

        Dialog[] draw = new Dialog[1];
        assertTrue("the draw shows", AppRun.runUntil(10000, () -> (draw[0] = shown(LuckDrawDialog.class)) != null));
        assertEquals("Luck draw recharge des 14", ((TextView) draw[0].findViewById(R.id.tvDate)).getText().toString());
        draw[0].findViewById(R.id.tvLuckDraw).performClick();

        Dialog[] won = new Dialog[1];
        assertTrue("the prizes show", AppRun.runUntil(10000, () -> (won[0] = shown(LuckDrawSuccessDialog.class)) != null));
        assertEquals("Title match card x2", ((TextView) won[0].findViewById(R.id.tvFreeCount2)).getText().toString());
        assertEquals("Luck draw success hint4 20 500 2", ((TextView) won[0].findViewById(R.id.tvTitle1)).getText().toString());
        List<StandInBackend.Request> lottery = backend.requests().subList(since, backend.requests().size()).stream()
                .filter(r -> r.path.equals("/v1/user/loadActivities/lottery")).collect(Collectors.toList());
        assertEquals(1, lottery.size());
        assertTrue(lottery.get(0).params, lottery.get(0).params.replace(" ", "").contains("\"type\":3"));
    }

    private static Dialog shown(Class<? extends Dialog> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }
}
