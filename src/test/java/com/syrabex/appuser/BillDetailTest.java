package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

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
 * Diamond / bonus bill details (/user/goldDiamondDetail): type 1 (the wallet's "details") pages
 * GET /v2/user/assets/detail/token from page 1 and lists each entry with its signed amount; type 2
 * (the income screen's "bonus details") asks GET /v2/user/assets/detail/bonus and splits subsidy and
 * revenue.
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
    public void diamondAndBonusBillsListTheirEntries() throws Exception {
        AppRun.login();
        AppRun.backend().answer("GET /v2/user/assets/detail/filterType", "{\"code\":0,\"msg\":\"\",\"result\":[]}");
        AppRun.backend().answer("GET /v2/user/assets/detail/token", String.format(PAGE, 600, 0, "Recharge"));
        AppRun.backend().answer("GET /v2/user/assets/detail/bonus", String.format(PAGE, 10, 5, "Video call"));
        int since = AppRun.requestCount();

        RecyclerView diamonds = openBill(1);
        assertTrue("the diamond entry is listed", AppRun.runUntil(6000, () -> "Recharge".equals(text(diamonds, R.id.tvContent))));
        assertEquals("+600", text(diamonds, R.id.tvCost));
        List<StandInBackend.Request> asked = AppRun.sent("GET", "/v2/user/assets/detail/token", since);
        assertTrue(asked.get(0).params, asked.get(0).params.contains("\"pageNumber\":1"));

        RecyclerView bonus = openBill(2);
        assertTrue("the bonus entry is listed", AppRun.runUntil(6000, () -> "Video call".equals(text(bonus, R.id.tvContent))));
        assertTrue(text(bonus, R.id.tvSubsidy), text(bonus, R.id.tvSubsidy).startsWith("+5("));
        assertTrue(text(bonus, R.id.tvCost), text(bonus, R.id.tvCost).startsWith("+10("));
        assertEquals("=15", text(bonus, R.id.tvCount));
    }

    private static RecyclerView openBill(int type) throws InterruptedException {
        GoldDiamondDetailActivity bill = AppRun.openRoute(ARouter.getInstance().build("/user/goldDiamondDetail").withInt("type", type),
                GoldDiamondDetailActivity.class);
        return ((RefreshRecyclerView) bill.findViewById(R.id.rvDetail)).getRecyclerView();
    }

    private static String text(RecyclerView list, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        return holder == null ? "" : ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }
}
