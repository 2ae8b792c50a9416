package com.syrabex.appuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.StartApplication;
import com.syrabex.appuser.ui.activity.UserSignInActivity;
import com.syrabex.libbase.utils.KVUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Daily sign-in (/user/signIn): the 7-day track of GET /v1/user/sign/info; "sign" sends POST
 * /v1/user/sign/in, stores the sign badge the answer gives and reloads: the button now says
 * "come back tomorrow" and is off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class SignInTest {

    private static final String DAYS = "\"signDailyVoList\":[{\"dayIndex\":1,\"signDailyStatus\":%d,\"prizeNum\":10,"
            + "\"prizeInfoVo\":{\"prizePicList\":[{\"picType\":0,\"prizePic\":\"\"}]}},{\"dayIndex\":2,\"signDailyStatus\":2,\"prizeNum\":20,"
            + "\"prizeInfoVo\":{\"prizePicList\":[]}}]";

    @After
    public void restore() throws Exception {
        AppRun.restoreAnswers();
    }

    @Test
    public void signingInClaimsTheDayAndAsksToComeBackTomorrow() throws Exception {
        AppRun.login();
        KVUtil.put("tagShowSign", true);
        AppRun.backend().answer("GET /v1/user/sign/info", signInfo(0, 2, 0));
        AppRun.backend().answer("POST /v1/user/sign/in", "{\"code\":0,\"msg\":\"\",\"result\":{\"signInPrizeList\":[],"
                + "\"userBadgeVoList\":[{\"badgeType\":1,\"code\":0}]}}");
        int since = AppRun.requestCount();
        UserSignInActivity sign = AppRun.openRoute(ARouter.getInstance().build("/user/signIn"), UserSignInActivity.class);
        TextView button = sign.findViewById(R.id.tvSignNow);
        RecyclerView days = sign.findViewById(R.id.signRewardDayRecyclerView);

        assertTrue("the track is shown", AppRun.runUntil(5000, () -> button.isEnabled()
                && sign.getString(R.string.sign_immediately).contentEquals(button.getText())));
        AppRun.runUntil(300, () -> days.findViewHolderForAdapterPosition(1) != null);
        assertEquals("20", ((TextView) days.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvRewardNumber)).getText().toString());
        assertEquals("You sign for continuous 2", ((TextView) sign.findViewById(R.id.tvSignContinuousReward)).getText().toString());

        AppRun.backend().answer("GET /v1/user/sign/info", signInfo(1, 3, 1));
        button.performClick();

        assertTrue("the day is claimed", AppRun.runUntil(5000,
                () -> sign.getString(R.string.sign_come_back_tomorrow).contentEquals(button.getText())));
        assertFalse(button.isEnabled());
        assertEquals(1, AppRun.sent("POST", "/v1/user/sign/in", since).size());
        assertFalse("the sign badge is cleared", KVUtil.get("tagShowSign", true));
        assertEquals("You sign for continuous 3", ((TextView) sign.findViewById(R.id.tvSignContinuousReward)).getText().toString());
    }

    @Test
    public void signedDaysShowWhenNoExtraPrizesCome() throws Exception {
        AppRun.login();
        AppRun.backend().answer("GET /v1/user/sign/info", signInfo(0, 2, 0).replace("\"extraPrizeVoList\":[],", ""));
        UserSignInActivity sign = AppRun.openRoute(ARouter.getInstance().build("/user/signIn"), UserSignInActivity.class);
        TextView continuous = sign.findViewById(R.id.tvSignContinuousReward);

        assertTrue(continuous.getText().toString(), AppRun.runUntil(5000,
                () -> "You sign for continuous 2".contentEquals(continuous.getText())));
    }

    private static String signInfo(int status, int days, int todayStatus) {
        return "{\"code\":0,\"msg\":\"\",\"result\":{\"tokenTotal\":150,\"signStatus\":" + status + ",\"signDays\":" + days
                + ",\"extraPrizeVoList\":[]," + String.format(DAYS, todayStatus) + "}}";
    }
}
