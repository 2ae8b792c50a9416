package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.GoldDiamondDetailActivity;
import com.syrabex.libbase.widget.recyclerview.RefreshRecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.StandInBackend;

/**
 * Diamond bill details (/user/goldDiamondDetail, type 1: the wallet's "details"): the type reaches
 * the presenter, which pages GET /v2/user/assets/detail/token (not .../bonus) from page 1; each
 * entry shows with its signed amount.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class BillDetailTest {

    private static final String PAGE = "{\"code\":0,\"msg\":\"\",\"result\":{\"hasMore\":false,\"pageNumber\":1,\"total\":1,\"totalPage\":1,"
            + "\"list\":[{\"coin\":%d,\"otherCoin\":%d,\"optionName\":\"%s\",\"createTime\":1767225600000}]}}";

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void diamondBillListsItsEntries() throws Exception {
        AppRun.login();
        AppRun.backend().answer("GET /v2/user/assets/detail/filterType", "{\"code\":0,\"msg\":\"\",\"result\":[]}");
        AppRun.backend().answer("GET /v2/user/assets/detail/token", String.format(PAGE, 600, 0, "Recharge"));
        int since = AppRun.requestCount();

        RecyclerView diamonds = openBill(1);
        assertTrue("the diamond entry is listed", AppRun.runUntil(10000, () -> "Recharge".equals(AppRun.rowText(diamonds, 0, R.id.tvContent))));
        assertEquals("+600", AppRun.rowText(diamonds, 0, R.id.tvCost));
        List<StandInBackend.Request> asked = AppRun.sent("GET", "/v2/user/assets/detail/token", since);
        assertTrue(asked.get(0).params, asked.get(0).params.contains("\"pageNumber\":1"));
        assertTrue(AppRun.sent("GET", "/v2/user/assets/detail/bonus", since).isEmpty());
    }

    private static RecyclerView openBill(int type) throws InterruptedException {
        GoldDiamondDetailActivity bill = AppRun.openRoute(ARouter.getInstance().build("/user/goldDiamondDetail").withInt("type", type),
                GoldDiamondDetailActivity.class);
        return ((RefreshRecyclerView) bill.findViewById(R.id.rvDetail)).getRecyclerView();
    }
}
