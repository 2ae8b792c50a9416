package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.AboutActivity;
import com.syrabex.libservice.component.web.WebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * About us (/user/about): the app version, and the two links of the hint: "Terms of Service"
 * opens the terms page and "Privacy Policy" the privacy page in the web screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class AboutTest {

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void showsTheVersionAndOpensTermsAndPrivacy() throws Exception {
        AppRun.login();
        AboutActivity about = AppRun.openRoute(ARouter.getInstance().build("/user/about"), AboutActivity.class);

        assertEquals("v.1.0", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
        assertEquals("1", ((TextView) about.findViewById(R.id.tvBuildVersion)).getText().toString());

        TextView hint = about.findViewById(R.id.tvHint);
        Spanned text = (Spanned) hint.getText();
        assertEquals("https://static.app.example/app/term.html", openedUrl(hint, text, "Terms of Service"));
        assertEquals("https://static.app.example/app/privicys.html", openedUrl(hint, text, "Privacy Policy"));
    }

    /** Taps the link over the words and returns the page the web screen is opened on. */
    private static String openedUrl(TextView hint, Spanned text, String words) throws InterruptedException {
        int start = text.toString().indexOf(words);
        ClickableSpan[] links = text.getSpans(start, start + words.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(hint);
        Intent web = AppRun.awaitStarted(5000);
        assertNotNull(web);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(words, web.getStringExtra("title"));
        return web.getStringExtra("url");
    }
}
