package com.syrabex.libservice.utils.nativerouter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.syrabex.StartApplication;
import com.syrabex.libservice.component.web.WebActivity;
import com.syrabex.libservice.component.web.WebDialog;
import com.syrabex.libservice.ui.AppScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The banner / link router (NativeRouter.navigate, as banners, system popups and rooms call it): an
 * H5 link opens in the web sheet with the session's user id, token and encrypted params added; a
 * native path is taken by its handler; an unknown path is left to the caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class BannerLinkTest {

    @Test
    public void h5LinkOpensTheWebSheetWithTheSession() {
        AppScreens.logIn("{}");
        Activity host = AppScreens.open(new Intent(RuntimeEnvironment.getApplication(), WebActivity.class));
        String link = "https://static.app.example/act/spring.html?id=3";

        assertTrue(NativeRouter.INSTANCE.navigate(link, host));
        AppScreens.runUntil(() -> false, 300);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(sheet), sheet instanceof WebDialog && sheet.isShowing());
        WebView page = AppScreens.findWebView(sheet.getWindow().getDecorView());
        assertNotNull(page);
        String loaded = shadowOf(page).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(link + "&objectId="));
        assertTrue(loaded, loaded.contains("&userId=100001&token=stand-in-token-100001&params="));
        assertFalse(loaded, loaded.endsWith("&params="));

        assertTrue(NativeRouter.INSTANCE.navigate("app://open?androidUrl=/tab/MinePage", host));
        assertFalse(NativeRouter.INSTANCE.navigate("app://open?androidUrl=/no/such/page", host));
    }
}
