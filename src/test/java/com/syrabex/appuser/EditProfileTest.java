package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.UserEditActivity;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.utils.UserUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import account.UserManager;

/**
 * Edit my profile (/user/edit): a new nickname is saved with POST v1/user/info; the saved user
 * is cached and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class EditProfileTest {

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void savingSendsTheNewNicknameAndClosesTheScreen() throws Exception {
        UserBean me = AppRun.login();
        me.setBirthday("788918400000");
        UserManager.getInstance().setUserBean(me);
        AppRun.backend().answer("POST /v1/user/info", "{\"code\":0,\"msg\":\"\",\"result\":{\"userId\":100001,"
                + "\"token\":\"stand-in-token-100001\",\"userNumber\":100001,\"nickname\":\"New Nick\",\"sex\":1,"
                + "\"birthday\":\"788918400000\",\"country\":\"US\",\"headUrl\":\"\",\"photoWall\":[],\"callDiscountCard\":[]}}");
        UserEditActivity edit = AppRun.openRoute(ARouter.getInstance().build("/user/edit"), UserEditActivity.class);
        int since = AppRun.requestCount();

        ((EditText) edit.findViewById(R.id.etNickName)).setText("New Nick");
        AppRun.runUntil(300, () -> false);
        edit.findViewById(R.id.barView).findViewById(com.syrabex.libservice.R.id.right_image).performClick();

        assertTrue("the screen closes after saving", AppRun.runUntil(5000, edit::isFinishing));
        assertEquals(1, AppRun.sent("POST", "/v1/user/info", since).size());
        assertTrue(AppRun.sent("POST", "/v1/user/info", since).get(0).params.contains("\"nickname\":\"New Nick\""));
        assertEquals("New Nick", UserUtil.getCurrentUser().getNickname());
    }
}
