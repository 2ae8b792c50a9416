package com.syrabex.mobile;

import static com.syrabex.feature.FeatureRun.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.feature.FeatureRun;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.modernize.api.interfaces.OffRechargeDialogService;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/**
 * Limited-time recharge offer: the provider /app/matchcard/OffRechargeDialog (as Home and the call
 * result screen use it) shows the offer's price tiers; while it is up the call source is the offer's
 * (22 for a repurchase offer), closing it answers the caller with -1 (nothing bought) and puts the
 * previous call source back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class OffRechargeDialogTest {

    /** A screen of the app's kind (Home and the call result screen are RxAppCompatActivities). */
    public static class Host extends RxAppCompatActivity {
    }

    @Test
    public void offerShowsItsTiersAndClosesUnbought() throws Exception {
        FeatureRun.logIn(1000);
        KVUtil.putUser("off_recharge_redo_time", System.currentTimeMillis());
        KVUtil.put("baseTagCallSource", 7);
        RxAppCompatActivity host = Robolectric.buildActivity(Host.class).setup().get();
        OffRechargeDialogService offers = (OffRechargeDialogService) ARouter.getInstance().build("/app/matchcard/OffRechargeDialog").navigation();
        String offer = "[{\"status\":1,\"validSeconds\":600,\"purchaseType\":1,\"discount\":\"50\",\"rechargePriceList\":["
                + "{\"priceId\":\"p1\",\"price\":4.99,\"coin\":300,\"giveAmount\":30,\"discount\":\"50%\"},"
                + "{\"priceId\":\"p2\",\"price\":9.99,\"coin\":700,\"giveAmount\":70,\"discount\":\"40%\"}]}]";
        AtomicReference<Integer> answered = new AtomicReference<>();

        offers.showOffRechargeDialog(host, offer, 3, 0, 0L, type -> {
            answered.set(type);
            return Unit.INSTANCE;
        });
        assertTrue(runUntil(() -> host.getSupportFragmentManager().findFragmentByTag("OffRechargeDialogFragment") != null, 3000));
        DialogFragment dialog = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("OffRechargeDialogFragment");
        View root = dialog.requireDialog().getWindow().getDecorView();
        assertTrue(runUntil(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return FeatureRun.texts(root).contains("$9.99");
        }, 5000));
        assertTrue(FeatureRun.texts(root).contains("$4.99"));
        assertEquals(22, (int) KVUtil.get("baseTagCallSource", 0));

        dialog.requireView().findViewById(R.id.ivClose).performClick();
        assertTrue(runUntil(() -> host.getSupportFragmentManager().findFragmentByTag("OffRechargeDialogFragment") == null, 3000));
        assertEquals(Integer.valueOf(-1), answered.get());
        assertEquals(7, (int) KVUtil.get("baseTagCallSource", 0));
    }
}
