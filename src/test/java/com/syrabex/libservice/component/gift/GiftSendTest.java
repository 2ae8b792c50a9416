package com.syrabex.libservice.component.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syrabex.StartApplication;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.web.WebActivity;
import com.syrabex.libservice.manager.app.GiftManager;
import com.syrabex.libservice.ui.AppScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Picking and sending a gift from the chat gift sheet (GiftPageDialog of type 5, as ChatMoreView
 * opens it): the gifts of GET /v1/user/gift/giftList and the balance of GET /v1/user/coin show;
 * a gift the balance covers goes to the caller's send listener and the sheet closes; one it does
 * not cover asks to recharge instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class GiftSendTest {

    private static final String GIFTS = "[{\"type\":1,\"list\":["
            + "{\"id\":11,\"name\":\"Rose\",\"coin\":10,\"batchNumList\":[{\"batchNum\":1},{\"batchNum\":10}]},"
            + "{\"id\":12,\"name\":\"Sports car\",\"coin\":500,\"batchNumList\":[{\"batchNum\":1}]}]}]";

    /** The clickable view holding the text (or its nearest clickable parent), searched from view down. */
    public static View clickableWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View v = view;
            while (v != null && !v.hasOnClickListeners()) {
                v = v.getParent() instanceof View ? (View) v.getParent() : null;
            }
            return v;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickableWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    @Test
    public void coveredGiftIsSentAndAnUncoveredOneAsksToRecharge() {
        AppScreens.logIn("{\"rechargeCoin\":100}");
        AppScreens.answer("GET /v1/user/gift/giftList", GIFTS);
        AppScreens.answer("GET /v1/user/coin", "{\"rechargeCoin\":100}");
        GiftManager.getInstance().ensureLoaded();
        assertTrue(AppScreens.runUntil(() -> !GiftManager.getInstance().getMessageGifts().isEmpty(), 8000));
        Activity host = AppScreens.open(new Intent(RuntimeEnvironment.getApplication(), WebActivity.class));
        List<GiftSendInfo> sent = new ArrayList<>();
        GiftPageDialog sheet = new GiftPageDialog(host);
        sheet.setOnGiftPageListener(sent::add);
        sheet.setDialogShowType(5);
        sheet.show();

        View root = sheet.getWindow().getDecorView();
        assertTrue(AppScreens.runUntil(() -> "100".contentEquals(((TextView) sheet.findViewById(R.id.rechargeCoin)).getText()), 8000));
        layOut(root);
        View rose = clickableWithText(root, "Rose");
        assertNotNull(AppScreens.texts(root).toString(), rose);
        rose.performClick();
        sheet.findViewById(R.id.tvSend).performClick();
        AppScreens.runUntil(() -> !sent.isEmpty(), 2000);
        assertEquals(1, sent.size());
        assertEquals(11, sent.get(0).getBean().getId());
        assertEquals(1, sent.get(0).getNewNumber());
        assertFalse(sheet.isShowing());

        sheet.show();
        layOut(root);
        clickableWithText(root, "Sports car").performClick();
        sheet.findViewById(R.id.tvSend).performClick();
        AppScreens.runUntil(() -> ShadowDialog.getLatestDialog() instanceof MyDialog, 2000);
        assertTrue(String.valueOf(ShadowDialog.getLatestDialog()), ShadowDialog.getLatestDialog() instanceof MyDialog);
        assertEquals(1, sent.size());
    }
}
