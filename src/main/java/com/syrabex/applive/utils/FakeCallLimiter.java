/*
 * Keeps a per-user count of today's fake calls, stored through KVUtil under one key together with
 * the time of the last record. A stored count applies only while its timestamp falls on the
 * current day, so the tally starts over each day with no cleanup step. The daily limit comes from
 * the config held by HawkConfigManager.
 */
package com.syrabex.applive.utils;

import com.syrabex.applive.server.entiey.FakeCalledBean;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.text.DateUtils;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.utils.CallChargeFormatter;
import com.syrabex.libservice.utils.UserUtil;

import java.util.Date;

public class FakeCallLimiter {
    /**
     * 获取当天 fake 通话的次数
     */
    private static int getTodayFakeCallTimes() {
        FakeCalledBean fakeCalledBean = KVUtil.getUser("tagCallFakeTimes", FakeCalledBean.class, null);
        if (fakeCalledBean == null) {
            return 0;
        }
        if (DateUtils.isSameDay(new Date(fakeCalledBean.getTimestamp()), new Date())) {//同一天则返回记录的次数，否则为 0
            return fakeCalledBean.getTimes();
        }
        return 0;
    }

    public static void recordFakeCall() {
        // A record from an earlier day reads as 0, so the first fake call of a day stores 1 with
        // the current time.
        int times = getTodayFakeCallTimes() + 1;
        KVUtil.putUser("tagCallFakeTimes",
                new FakeCalledBean(System.currentTimeMillis(), times));
    }

    public static boolean shouldUseFakeCall() {
        return UserUtil.isFemaleUser() || CallChargeFormatter.hasEnoughTokens() || isFakeCallLimitReached();
    }

    private static int getFakeCallLimit() {
        return HawkConfigManager.getInstance().getConfig().callFakeCount;
    }

    public static boolean isFakeCallLimitReached() {
        // E.g. with callFakeCount 3, stored counts of 0 to 2 today give false and 3 or more give
        // true. A limit of 0 makes this true from the start.
        return getTodayFakeCallTimes() >= getFakeCallLimit();
    }
}
