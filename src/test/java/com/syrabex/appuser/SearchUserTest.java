package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.SearchUserActivity;
import com.syrabex.appuser.ui.activity.UserHomeActivity;
import com.syrabex.libbase.utils.KVUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Search a user by ID (/user/searchUser): the number goes to GET /v1/user/number, the found id to
 * GET /v1/user/info; the card shows the user, the number joins the history, a tap opens /user/home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class SearchUserTest {

    @After
    public void restore() throws Exception {
        KVUtil.put("tagUserSearchHistory", "");
        AppRun.restoreAnswers();
    }

    @Test
    public void findsTheUserByNumberAndOpensTheirPage() throws Exception {
        AppRun.login();
        KVUtil.put("tagUserSearchHistory", "");
        AppRun.backend().answer("GET /v1/user/number", "{\"code\":0,\"msg\":\"\",\"result\":200002}");
        AppRun.backend().answer("GET /v1/user/info", "{\"code\":0,\"msg\":\"\",\"result\":{\"userId\":200002,"
                + "\"userNumber\":700007,\"nickname\":\"Found Girl\",\"sex\":2,\"headUrl\":\"\"}}");
        int since = AppRun.requestCount();
        SearchUserActivity search = AppRun.openRoute(ARouter.getInstance().build("/user/searchUser"), SearchUserActivity.class);

        ((EditText) search.findViewById(R.id.edSearchUser)).setText(" 700007 ");
        search.findViewById(R.id.tvDone).performClick();

        assertTrue("the card shows the found user", AppRun.runUntil(5000,
                () -> "Found Girl".contentEquals(((TextView) search.findViewById(R.id.tvUserName)).getText())));
        assertTrue(AppRun.sent("GET", "/v1/user/number", since).get(0).params.contains("\"userNumber\":700007"));
        assertTrue(AppRun.sent("GET", "/v1/user/info", since).get(0).params.contains("200002"));
        assertEquals("ID:700007", ((TextView) search.findViewById(R.id.tvUserID)).getText().toString());
        assertEquals(View.VISIBLE, search.findViewById(R.id.layoutSearchResult).getVisibility());
        assertTrue(KVUtil.get("tagUserSearchHistory", "").contains("700007"));

        search.findViewById(R.id.layoutSearchContent).performClick();
        Intent next = AppRun.awaitStarted(5000);
        assertNotNull(next);
        assertEquals(UserHomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(200002L, next.getLongExtra("userId", 0));
    }

    @Test
    public void anUnknownNumberShowsNoCard() throws Exception {
        AppRun.login();
        AppRun.backend().answer("GET /v1/user/number", "{\"code\":1001,\"msg\":\"no such user\",\"result\":null}");
        SearchUserActivity search = AppRun.openRoute(ARouter.getInstance().build("/user/searchUser"), SearchUserActivity.class);
        search.findViewById(R.id.layoutSearchResult).setVisibility(View.VISIBLE);

        ((EditText) search.findViewById(R.id.edSearchUser)).setText("123");
        search.findViewById(R.id.tvDone).performClick();

        assertTrue(AppRun.runUntil(5000, () -> search.findViewById(R.id.layoutSearchResult).getVisibility() == View.GONE));
        assertEquals("", KVUtil.get("tagUserSearchHistory", ""));
    }
}
