package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.TreasureBoxActivity;
import com.syrabex.appuser.ui.fragment.TreasurePropFragment;
import com.syrabex.libservice.component.recycler.view.RecyclerLoadRefreshView;
import com.syrabex.libservice.server.entity.UserBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import account.UserManager;
import backend.StandInBackend;

/**
 * Treasure box (/user/TreasureBox), store: the cars of GET
 * /v1/user/treasure/box/find/prop/store/page/list (propType 1); a car's dialog buys its first price
 * (POST v1/user/treasure/box/prop/pay with that priceId); "use immediately" in the bought dialog
 * equips the new backpack item (POST /v1/user/treasure/box/switch/prop/status).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class TreasureBoxTest {

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void buysACarAndUsesIt() throws Exception {
        UserBean user = AppRun.login();
        user.setRechargeCoin(1000);
        UserManager.getInstance().setUserBean(user);
        AppRun.backend().answer("GET /v1/user/treasure/box/find/prop/store/page/list", "{\"code\":0,\"msg\":\"\",\"result\":{\"hasMore\":false,"
                + "\"pageNumber\":1,\"total\":1,\"totalPage\":1,\"list\":[{\"id\":11,\"propId\":501,\"propName\":\"Red Car\",\"propType\":1,\"propSmallPic\":\"\",\"propLargePic\":\"\","
                + "\"isUsed\":-1,\"gainType\":1,\"propPriceList\":[{\"id\":71,\"num\":7,\"price\":300},{\"id\":72,\"num\":30,\"price\":900}]}]}}");
        AppRun.backend().answer("GET /v1/user/treasure/box/find/user/backpack", "{\"code\":0,\"msg\":\"\",\"result\":{\"hasMore\":false,"
                + "\"pageNumber\":1,\"total\":0,\"totalPage\":1,\"list\":[]}}");
        AppRun.backend().answer("POST /v1/user/treasure/box/prop/pay", "{\"code\":0,\"msg\":\"\",\"result\":{\"backpackId\":99,\"propId\":501}}");
        AppRun.backend().answer("POST /v1/user/treasure/box/switch/prop/status", "{\"code\":0,\"msg\":\"\",\"result\":{}}");
        int since = AppRun.requestCount();
        TreasureBoxActivity box = AppRun.openRoute(ARouter.getInstance().build("/user/TreasureBox"), TreasureBoxActivity.class);

        RecyclerView cars = ((RecyclerLoadRefreshView) carPage(box.getSupportFragmentManager()).getView()
                .findViewById(R.id.propRecyclerView)).getRecyclerView();
        assertTrue("the cars are listed", AppRun.runUntil(6000, () -> cars.findViewHolderForAdapterPosition(0) != null));
        StandInBackend.Request store = AppRun.sent("GET", "/v1/user/treasure/box/find/prop/store/page/list", since).stream()
                .filter(r -> r.params.contains("\"propType\":1")).findFirst().orElseThrow(AssertionError::new);
        assertTrue(store.params.contains("\"pageNumber\":1"));

        cars.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog buy = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.runUntil(500, buy::isShowing));
        buy.findViewById(R.id.tvUsing).performClick();

        assertTrue("the car is bought", AppRun.runUntil(5000, () -> !AppRun.sent("POST", "/v1/user/treasure/box/prop/pay", since).isEmpty()));
        assertTrue(AppRun.sent("POST", "/v1/user/treasure/box/prop/pay", since).get(0).params.contains("\"priceId\":71"));
        String bought = box.getString(R.string.getting_days_use_your_backpack, "Red Car", "7");
        assertTrue("the bought dialog shows", AppRun.runUntil(3000, () -> ShadowDialog.getLatestDialog() != buy
                && AppRun.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), bought)));

        assertTrue(AppRun.clickDialogText(box.getString(R.string.use_immediately)));
        assertTrue("the car is put to use", AppRun.runUntil(5000, () -> !AppRun.sent("POST", "/v1/user/treasure/box/switch/prop/status", since).isEmpty()));
        String use = AppRun.sent("POST", "/v1/user/treasure/box/switch/prop/status", since).get(0).params;
        assertTrue(use, use.contains("\"id\":99") && use.contains("\"useStatusCode\":1"));
    }

    /** The store's car page: the prop list the store routes with itemType car. */
    private static Fragment carPage(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof TreasurePropFragment && "car".equals(fragment.getArguments().getString("itemType"))) {
                return fragment;
            }
            if (fragment.isAdded()) {
                Fragment found = findIn(fragment.getChildFragmentManager());
                if (found != null) {
                    return found;
                }
            }
        }
        throw new AssertionError("no car page in " + fragments);
    }

    private static Fragment findIn(FragmentManager manager) {
        try {
            return carPage(manager);
        } catch (AssertionError e) {
            return null;
        }
    }
}
