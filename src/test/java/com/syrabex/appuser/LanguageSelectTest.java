package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.apphome.ui.activity.HomeActivity;
import com.syrabex.appuser.ui.activity.LanguageSelectActivity;
import com.syrabex.libbase.utils.KVUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * App language (/user/language): picking a language and saving stores it, tells the server
 * (POST /v1/user/languageHabits) and restarts at home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class LanguageSelectTest {

    private String before;

    @After
    public void restore() throws Exception {
        KVUtil.put("tagSelectLanguage", before);
        AppRun.restoreAnswers();
    }

    @Test
    public void savingAPickedLanguageStoresItAndRestartsHome() throws Exception {
        AppRun.login();
        before = KVUtil.get("tagSelectLanguage", "");
        int since = AppRun.requestCount();
        LanguageSelectActivity screen = AppRun.openRoute(ARouter.getInstance().build("/user/language"), LanguageSelectActivity.class);
        RecyclerView recycler = screen.findViewById(R.id.recycler);
        AppRun.runUntil(300, () -> false);

        // the fifth row is Portuguese (LanguageUtil's list order)
        recycler.findViewHolderForAdapterPosition(4).itemView.performClick();
        screen.findViewById(R.id.barView).findViewById(com.syrabex.libservice.R.id.right_image).performClick();

        Intent next = AppRun.awaitStarted(5000);
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("pt", KVUtil.get("tagSelectLanguage", ""));
        assertTrue(AppRun.runUntil(3000, () -> !AppRun.sent("POST", "/v1/user/languageHabits", since).isEmpty()));
        assertTrue(AppRun.sent("POST", "/v1/user/languageHabits", since).get(0).params.contains("pt"));
    }
}
