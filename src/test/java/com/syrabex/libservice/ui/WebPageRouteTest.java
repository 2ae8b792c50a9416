package com.syrabex.libservice.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.libservice.component.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Opening a web page through the route /service/web, as the login screen's terms link does: the
 * web screen shows the title and loads the page's address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class WebPageRouteTest {

    @Test
    public void termsRouteOpensTheWebScreenOnThePage() {
        AppScreens.logIn("{}");
        Intent intent = AppScreens.route(ARouter.getInstance().build("/service/web")
                .withString("url", "https://static.app.example/app/term.html")
                .withInt("type", 0)
                .withString("title", "Terms of Service"));
        assertNotNull(intent);
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());

        Activity screen = AppScreens.open(intent);
        AppScreens.runUntil(() -> false, 500);

        assertTrue(AppScreens.texts(screen.getWindow().getDecorView()).toString(),
                AppScreens.texts(screen.getWindow().getDecorView()).contains("Terms of Service"));
        WebView page = AppScreens.findWebView(screen.getWindow().getDecorView());
        assertNotNull(page);
        String loaded = shadowOf(page).getLastLoadedUrl();
        assertTrue(String.valueOf(loaded), loaded != null && loaded.startsWith("https://static.app.example/app/term.html"));
    }
}
