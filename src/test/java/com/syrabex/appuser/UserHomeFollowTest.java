package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.UserHomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.StandInBackend;

/**
 * Another user's home page (/user/home with userId): it shows the user the backend returns, and
 * the follow button sends PUT /v1/user/relation (option 1), then counts one more fan and hides.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class UserHomeFollowTest {

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void showsTheOtherUserAndFollowsThem() throws Exception {
        AppRun.login();
        AppRun.backend().answer("PUT /v1/user/relation", "{\"code\":0,\"msg\":\"\",\"result\":{}}");
        int since = AppRun.requestCount();
        UserHomeActivity home = AppRun.openOtherUserHome();

        assertTrue("the page shows the other user", AppRun.runUntil(6000, () -> {
            TextView name = home.findViewById(R.id.tvNickName);
            View follow = home.findViewById(R.id.btnFollow);
            return name != null && "Other Girl".contentEquals(name.getText()) && follow != null && follow.getVisibility() == View.VISIBLE;
        }));
        assertTrue(AppRun.sent("GET", "/v1/user/info", since).get(0).params.contains("200002"));
        assertEquals("5", ((TextView) home.findViewById(R.id.tvFansCount)).getText().toString());

        home.findViewById(R.id.btnFollow).performClick();
        assertTrue("a follow counts one more fan", AppRun.runUntil(5000,
                () -> "6".contentEquals(((TextView) home.findViewById(R.id.tvFansCount)).getText())));
        List<StandInBackend.Request> follow = AppRun.sent("PUT", "/v1/user/relation", since);
        assertEquals(1, follow.size());
        assertTrue(follow.get(0).params.contains("\"otherId\":200002"));
        assertTrue(follow.get(0).params.contains("\"relationOption\":1"));
        assertEquals(View.GONE, home.findViewById(R.id.btnFollow).getVisibility());
    }
}
