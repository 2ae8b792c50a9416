package com.syrabex.libservice.component.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.syrabex.StartApplication;
import com.syrabex.libservice.R;
import com.syrabex.libservice.ui.AppScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Income filters of the bill details (/user/goldDiamondDetail): the type sheet lists the types of
 * GET /v2/user/assets/detail/filterType; a type picked shows on the bar and the list is asked again
 * with its code; the month sheet picks last month, which shows and is sent as the month.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class IncomeFilterTest {

    @Test
    public void typeAndMonthPickedFilterTheBill() {
        AppScreens.logIn("{}");
        AppScreens.answer("GET /v2/user/assets/detail/filterType", "[{\"code\":0,\"name\":\"All\"},{\"code\":4,\"name\":\"Gifts\"}]");
        AppScreens.answer("GET /v2/user/assets/detail/token", "{\"hasMore\":false,\"pageNumber\":1,\"total\":0,\"totalPage\":0,\"list\":[]}");
        Activity bill = AppScreens.open(AppScreens.route(ARouter.getInstance().build("/user/goldDiamondDetail").withInt("type", 1)));
        assertTrue(AppScreens.runUntil(() -> AppScreens.received("/v2/user/assets/detail/filterType")
                && AppScreens.received("/v2/user/assets/detail/token"), 8000));

        TextView type = bill.findViewById(com.syrabex.appuser.R.id.tvType);
        long asked1 = count(TOKEN);
        type.performClick();
        pick(R.id.recycler, 1);
        assertEquals("Gifts", type.getText().toString());
        assertTrue(until(5000, () -> count(TOKEN) > asked1));
        assertEquals(4, AppScreens.sent("/v2/user/assets/detail/token").get("type").getAsInt());

        TextView month = bill.findViewById(com.syrabex.appuser.R.id.tvYear);
        long asked2 = count(TOKEN);
        month.performClick();
        pick(R.id.yearRecycler, 1);
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        assertEquals(new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(last.getTime()), month.getText().toString());
        assertTrue(until(5000, () -> count(TOKEN) > asked2));
        JsonObject sent = AppScreens.sent("/v2/user/assets/detail/token");
        Calendar asked = Calendar.getInstance();
        asked.setTimeInMillis(Long.parseLong(sent.get("month").getAsString()));
        assertEquals(last.get(Calendar.MONTH), asked.get(Calendar.MONTH));
        assertEquals(4, sent.get("type").getAsInt());
    }

    /** Runs the looper with frames running (the list's auto-refresh is a frame animation). */
    private static boolean until(long millis, java.util.function.BooleanSupplier condition) {
        ShadowChoreographer.setPaused(false);
        try {
            return com.syrabex.appuser.AppRun.runUntil(millis, condition);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final String TOKEN = "/v2/user/assets/detail/token";

    private static long count(String path) {
        return AppScreens.backend().requests().stream().filter(r -> r.path.equals(path)).count();
    }

    /** Taps the row of the shown sheet's list, then Confirm; the sheet closes. */
    private static void pick(int listId, int row) {
        until(2000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView list = sheet.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        until(200, () -> false);
        sheet.findViewById(R.id.tvConfirm).performClick();
        until(2000, () -> !sheet.isShowing());
        assertTrue(!sheet.isShowing());
    }
}
