package com.syrabex.apphome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.syrabex.StartApplication;
import com.syrabex.apphome.ui.activity.HomeActivity;
import com.syrabex.libservice.component.dialog.CallPriceModifyDialog;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.utils.UserUtil;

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
 * Modify-call-price popup: a server notice of type 8 over IM opens the price picker on Home with
 * the video prices it carries (type 2 only); picking one and confirming sends PUT /v1/user/callPrice
 * with its level, and the session user takes the new price of the answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class CallPriceNoticeTest {

    private ActivityController<HomeActivity> homeScreen;

    @After
    public void tearDown() {
        AppRun.close(homeScreen);
    }

    @Test
    public void priceNoticeLetsTheAnchorPickANewPrice() throws Exception {
        UserBean me = AppRun.login();
        StandInBackend backend = AppRun.backend();
        backend.answer("PUT /v1/user/callPrice", "{\"code\":0,\"msg\":\"\",\"result\":{\"callVideo\":true,\"callVideoPrice\":90}}");
        homeScreen = AppRun.openHome();
        AppRun.run(1000);
        int since = backend.requests().size();

        AppRun.sendNotice(me.getUserId(), 5L, "", "{\"msgType\":8,\"linkageEvent\":0,\"videoPrice\":["
                + "{\"level\":1,\"price\":60,\"type\":2},{\"level\":3,\"price\":300,\"type\":1},{\"level\":2,\"price\":90,\"type\":2}]}");

        Dialog[] picker = new Dialog[1];
        assertTrue("the price picker shows", AppRun.runUntil(5000, () -> (picker[0] = shownPicker()) != null));
        List<String> texts = AppRun.texts(picker[0].getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("60 Min token") && texts.contains("90 Min token") && !texts.contains("300 Min token"));
        RecyclerView prices = picker[0].findViewById(R.id.recycler);
        prices.findViewHolderForAdapterPosition(1).itemView.performClick();
        picker[0].findViewById(R.id.btnConfirm).performClick();

        assertTrue("the new price is saved", AppRun.runUntil(5000, () -> UserUtil.getCurrentUser().getCallVideoPrice() == 90));
        assertFalse(picker[0].isShowing());
        List<StandInBackend.Request> put = backend.requests().subList(since, backend.requests().size()).stream()
                .filter(r -> r.path.equals("/v1/user/callPrice")).collect(Collectors.toList());
        assertEquals(1, put.size());
        String params = put.get(0).params.replace(" ", "");
        assertTrue(params, params.contains("\"level\":2") && params.contains("\"callType\":2"));
    }

    private static Dialog shownPicker() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof CallPriceModifyDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }
}
