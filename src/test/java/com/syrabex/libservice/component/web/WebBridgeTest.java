package com.syrabex.libservice.component.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.component.web.interactive.JsBridgeProxy;
import com.syrabex.libservice.ui.AppScreens;
import com.syrabex.libservice.ui.activity.BindPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The web screen's JS bridge (JsBridgeProxy, put into the page as "android"), called as the H5
 * pages call it: the page gets the session token, opens a native page by its link, shows the
 * recharge sheet, and closes the web screen with "native://?action=finish".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class WebBridgeTest {

    @Test
    public void pageCallsReachTheApp() {
        AppScreens.logIn("{}");
        WebActivity screen = (WebActivity) AppScreens.open(AppScreens.route(ARouter.getInstance().build("/service/web")
                .withString("url", "https://static.app.example/act/task.html").withInt("type", 0)));
        JsBridgeProxy bridge = ((HCWebView) screen.findViewById(R.id.webView)).getJsBridgeProxy();
        assertNotNull(bridge);
        WebView page = AppScreens.findWebView(screen.getWindow().getDecorView());
        assertSame(bridge, shadowOf(page).getJavascriptInterface("android"));

        assertEquals("stand-in-token-100001", bridge.getUserAccessToken());

        AppScreens.clearStarted();
        bridge.directPage("app://open?androidUrl=/service/bindPhone");
        assertNotNull(AppScreens.awaitStarted(BindPhoneActivity.class, 5000));

        bridge.showRechargeDialog();
        assertTrue(AppScreens.runUntil(() -> ShadowDialog.getLatestDialog() instanceof RechargeDialog, 5000));

        bridge.directPage("native://?action=finish");
        assertTrue(screen.isFinishing());
    }
}
