package com.syrabex.libservice.component.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.syrabex.StartApplication;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.web.WebActivity;
import com.syrabex.libservice.component.web.WishWebDialog;
import com.syrabex.libservice.manager.app.GiftManager;
import com.syrabex.libservice.ui.AppScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The wish web sheet (WishWebDialog) as the gift sheet opens it: a gift whose description carries a
 * link shown in a sheet (giftDescribe type 3, displayType 1) shows the description when picked, and
 * its link icon opens the wish sheet loading that link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class GiftWishLinkTest {

    private static final String LINK = "https://static.app.example/wish.html?id=9";
    private static final String GIFTS = "[{\"type\":1,\"list\":[{\"id\":21,\"name\":\"Wish star\",\"coin\":10,\"batchNumList\":[{\"batchNum\":1}],"
            + "\"giftDescribe\":{\"description\":\"Make a wish\",\"color\":\"#FFFFFF\",\"type\":3,\"positionType\":0,\"displayType\":1,"
            + "\"descUrl\":\"\",\"linkUrl\":\"" + LINK + "\"}}]}]";

    private static View find(View view, java.util.function.Predicate<View> test) {
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Dialog openWishSheet() {
        AppScreens.logIn("{\"rechargeCoin\":100}");
        AppScreens.answer("GET /v1/user/gift/giftList", GIFTS);
        GiftManager.getInstance().ensureLoaded();
        assertTrue(AppScreens.runUntil(() -> !GiftManager.getInstance().getMessageGifts().isEmpty(), 8000));
        Activity host = AppScreens.open(new Intent(RuntimeEnvironment.getApplication(), WebActivity.class));
        GiftPageDialog sheet = new GiftPageDialog(host);
        sheet.setDialogShowType(5);
        sheet.show();
        View root = sheet.getWindow().getDecorView();
        java.util.function.Predicate<View> named = v -> v instanceof TextView && "Wish star".contentEquals(((TextView) v).getText());
        AppScreens.runUntil(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return find(root, named) != null;
        }, 5000);
        View gift = find(root, named);
        assertNotNull(AppScreens.texts(root).toString(), gift);
        while (!gift.hasOnClickListeners()) {
            gift = (View) gift.getParent();
        }
        gift.performClick();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.layoutGiftHint).getVisibility());
        assertEquals("Make a wish", ((TextView) sheet.findViewById(R.id.giftMarqueeTV)).getText().toString());

        sheet.findViewById(R.id.imgGiftLink).performClick();
        assertTrue(AppScreens.runUntil(() -> ShadowDialog.getLatestDialog() instanceof WishWebDialog, 3000));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void giftLinkOpensTheWishSheet() {
        Dialog wish = openWishSheet();
        assertTrue(wish.isShowing());
        WebView page = (WebView) find(wish.getWindow().getDecorView(), v -> v instanceof WebView);
        assertNotNull(page);
        assertEquals(LINK, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void userInfoTapCallsThePageClickHandler() {
        Dialog wish = openWishSheet();
        wish.findViewById(R.id.layoutUserInfo).performClick();
        WebView page = (WebView) find(wish.getWindow().getDecorView(), v -> v instanceof WebView);
        assertEquals("handleClick('jumpType')", shadowOf(page).getLastEvaluatedJavascript());
    }
}
