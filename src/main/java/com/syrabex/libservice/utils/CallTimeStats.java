/*
 * Records two timestamps, live start and first female registration, in HawkUtil storage, and
 * reports how far the current time is from them. reportCallEnd combines those checks with a
 * CallResult to log duration and funnel events through EventTracker. markLiveStart must run before
 * getLiveDurationSeconds, and markFemaleRegistered before the registration checks, or they read
 * the default 0.
 */
package com.syrabex.libservice.utils;

import com.syrabex.libbase.utils.text.DateUtils;
import com.syrabex.libservice.manager.app.EventTracker;
import com.syrabex.libservice.server.result.CallResult;

import java.util.Date;

/**
 * 对直播通话时间的统计
 *
 */
public class CallTimeStats {

    public static void markLiveStart() {
        // Each call overwrites the previous start, so the duration is always measured from the
        // latest mark.
        HawkUtil.put("tagLiveStart", System.currentTimeMillis());
    }

    public static String getLiveDurationSeconds() {
        long tagLiveStartTime = HawkUtil.get("tagLiveStart", 0L);
        // 0 is the default for a key that was never written, so an unmarked start returns an empty
        // string instead of a number. Otherwise the millisecond difference is truncated, so 2500
        // ms gives "2".
        if (tagLiveStartTime == 0) {
            return "";
        }
        return String.valueOf((System.currentTimeMillis() - tagLiveStartTime) / 1000L);
    }

    public static boolean isFemaleRegisteredToday() {
        long timestamp = HawkUtil.get("tagFemaleRegister", 0L);
        long currentTimeMillis = System.currentTimeMillis();
        // Compares only the calendar day of now and of the stored time.
        return DateUtils.isSameDay(new Date(currentTimeMillis), new Date(timestamp));
    }

    public static boolean isFemaleRegisteredWithinSeconds(int seconds) {
        long timestamp = HawkUtil.get("tagFemaleRegister", 0L);
        // The bound is inclusive and uses whole seconds. If the key is unset, the elapsed time
        // counts from 0, so the result is false for any realistic bound.
        return (System.currentTimeMillis() - timestamp) / 1000L <= seconds;
    }

    public static boolean isFemaleRegisteredRecently() {
        long timestamp = HawkUtil.get("tagFemaleRegister", 0L);
        // The value is truncated to whole minutes before the check, so anything under 240 seconds
        // passes. For example, 239 s / 60 = 3.
        return (System.currentTimeMillis() - timestamp) / 1000L / 60L <= 3;
    }

    public static void markFemaleRegistered() {
        long timestamp = HawkUtil.get("tagFemaleRegister", 0L);
        // Only the first call stores a time. Later calls keep the original registration moment.
        if (timestamp != 0) {
            return;
        }
        HawkUtil.put("tagFemaleRegister", System.currentTimeMillis());
    }

    public static void reportCallEnd(CallResult result) {
        // The end event is logged even when result is null. The duration events below need the
        // result.
        EventTracker.getInstance().logEvent("call_success_request_end");
        if (result == null) {
            return;
        }
        long spendTime = result.getOnlineTime();
        // The online time is narrowed to int before formatting. It is reported once overall and
        // once more under either the free or the paid event.
        EventTracker.getInstance().logEventWithParam("call_duration_time", "call_duration_time", DateUtils.secToTime((int) spendTime));
        if (result.isFree()) {
            EventTracker.getInstance().logEventWithParam("call_duration_free", "call_duration_free", DateUtils.secToTime((int) spendTime));
        } else {
            EventTracker.getInstance().logEventWithParam("call_duration_pay", "call_duration_pay", DateUtils.secToTime((int) spendTime));
        }
        // Call type 9 is the type that CallBeanFactory.toCallBean assigns.
        if (result.getCallType() == 9 && UserUtil.isFemaleUser()) {
            EventTracker.getInstance().logEventWithParam("live_duration_time", "live_duration_time", DateUtils.secToTime((int) spendTime));
            if (CallTimeStats.isFemaleRegisteredToday()) {
                EventTracker.getInstance().logEvent("live_finish_female");
                // The branches are checked from the narrowest bound up, so only one bucket fires.
                // A registration 45 s ago fails 30 and passes 60, so it logs
                // live_finish_female_60. Anything past 120 s logs no bucket event.
                if (CallTimeStats.isFemaleRegisteredWithinSeconds(30)) {
                    EventTracker.getInstance().logEvent("live_finish_female_30");
                } else if (CallTimeStats.isFemaleRegisteredWithinSeconds(60)) {
                    EventTracker.getInstance().logEvent("live_finish_female_60");
                } else if (CallTimeStats.isFemaleRegisteredWithinSeconds(120)) {
                    EventTracker.getInstance().logEvent("live_finish_female_120");
                }
            }
        }
    }
}
