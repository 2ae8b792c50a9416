/*
 * Static helpers that turn millisecond timestamps and durations into text or numbers: pattern
 * formatting, age from a birth time, day and hour splits, clock-style durations, time left in the
 * day, mid-month timestamps, and relative "ago" labels. The two ago methods measure against the
 * server time held by RequestParams rather than the device clock, and they pick localized string
 * resources by elapsed range. SimpleDateFormat instances are created per call, never shared.
 */
package app.time;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.blankj.utilcode.util.TimeUtils;
import com.syrabex.libbase.R;
import com.syrabex.libbase.utils.text.DateUtils;
import com.syrabex.libservice.server.impl.RequestParams;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 描述：
 * 日期、时间格式转换工具
 */
public class DateFormatter {
    /**
     * 用 SimpleDateFormat 实现的日期格式化函数
     *
     * @param time    时间戳(毫秒)
     * @param pattern 规则参考 {@link SimpleDateFormat}
     */
    public static String formatWithPattern(long time, String pattern) {
        // A fresh formatter per call shares nothing between threads. Month and day names follow
        // the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf.format(time);
    }


    public static String formatYearMonth(long millis) {
        // SimpleDateFormat uses the default time zone when none is set, so this gives the same
        // result as formatWithPattern(millis, "yyyy-MM").
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        return sdf.format(millis);

    }

    /**
     * 日期格式化为 "yyyy-MM-dd HH:mm:ss" 字符串表示的日期(24小时制)。
     *
     * @param time 时间戳(毫秒)
     * @return 2019-01-01 13:00:25
     */
    public static String formatDateTime(long time) {
        return formatWithPattern(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 日期格式化为 "yyyy-MM-dd" 字符串表示的日期。
     *
     * @param millis 时间戳(毫秒)
     * @return 2019-01-01
     */
    public static String formatDate(long millis) {
        return formatWithPattern(millis, "yyyy-MM-dd");
    }

    /**
     * 获取年龄
     */
    public static int getAgeInYears(long millis) {
        // Negative millis are birth times before the epoch. This branch reads now from
        // TimeUtils.getNowDate and the other from a new Calendar; both subtract the years and take
        // one off if this year's birthday has not come yet.
        if (millis < 0) {
            Calendar c = Calendar.getInstance();
            c.setTime(TimeUtils.getNowDate());
            final int year = c.get(Calendar.YEAR);
            // 比较出生月日，未到今年生日则减一
            Calendar birth = Calendar.getInstance();
            birth.setTime(new Date(millis));
            int age = year - birth.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based on both sides, so the comparison holds. Example: a year
            // difference of 24, same month, today's day 10 and birth day 15 gives 23.
            if (c.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                    || (c.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                    && c.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
                age--;
            }
            return age;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(millis));

        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // 取今天的日期
        Calendar todayCalendar = Calendar.getInstance();
        int currentYear = todayCalendar.get(Calendar.YEAR);
        int currentMonth = todayCalendar.get(Calendar.MONTH);
        int currentDay = todayCalendar.get(Calendar.DAY_OF_MONTH);
        int age = currentYear - year;
        // 比较月份，如果月份小于出生月份，则age-1
        if (currentMonth <= month) {
            if (currentMonth == month) {
                // 如果月份相等，比较日期，如果日期小于出生日期，则age-1
                if (currentDay < day) {
                    age--;
                }
            } else {
                age--;
            }
        }
        return age;
    }


    /**
     * 获取年龄
     */
    public static String formatAgeInYears(long millis) {
        return String.valueOf(getAgeInYears(millis));
    }


    /**
     * 将毫秒时长拆分为整天数和剩余小时数
     */
    public static ArrayMap<String, Long> toDayHourMap(long time) {
        ArrayMap<String, Long> minute = new ArrayMap<>();
        // Integer division. For example, 90,000,000 ms gives day 1 (86,400,000 ms) and hour 1 from
        // the remaining 3,600,000 ms; leftover minutes are dropped.
        long day = time / (1000 * 60 * 60 * 24);
        long hour = (time - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        minute.put("day", day);
        minute.put("hour", hour);
        return minute;
    }

    /**
     * Returns the milliseconds remaining until 23:59:59 today.
     */
    public static long getMillisUntilEndOfDay() {
        final long now = TimeUtils.date2Millis(TimeUtils.getNowDate());
        // The end point is 23:59:59 of today, one second before midnight. TimeUtils.string2Millis
        // must be able to parse the combined string.
        String tomorrow = DateUtils.formatDate(now) + " 23:59:59";
        long end = TimeUtils.string2Millis(tomorrow);
        return end - now;
    }

    /**
     * 获取最近3个月(含本月)每月15号的时间
     */
    public static List<Long> getRecentMonthStarts() {
        // Three timestamps, current month first, each at 00:00 of the 15th in the default zone.
        List<Long> starts = new ArrayList<>();
        //获取最新日期
        Calendar c = Calendar.getInstance();
        Date date = new Date();
        c.setTime(date);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        for (int i = 0; i < 3; i++) {
            String sdate = sdf.format(c.getTime());
            // Cuts the trailing "-dd" from "yyyy-MM-dd" and appends "-15".
            sdate = sdate.substring(0, sdate.length() - 3) + "-15"; // 取每个月15号
            try {
                date = sdf.parse(sdate);
            } catch (ParseException e) {
                e.printStackTrace();
                // If parsing fails, the current time is stored in place of the 15th.
                date = new Date();
            }
            starts.add(date.getTime());
            // Only c's year and month are read, so the day clamping Calendar.add applies for
            // shorter months has no effect.
            c.add(Calendar.MONTH, -1);// 月份减1
        }

        return starts;
    }

    /**
     * The value named second is handled as milliseconds and written as HH:mm:ss, with "tag:" in
     * front when tag is non-empty. sb is cleared first and returned as text. Example: 90,061,000
     * with tag "A" gives "A:01:01:01".
     */
    public static String formatDuration(String tag, long second, StringBuilder sb) {
        sb.setLength(0);
        if (!TextUtils.isEmpty(tag)) {
            sb.append(tag);
            sb.append(":");
        }
        long left;
        try {
            // Whole days are removed first, and left is then reused for hours, so only the time
            // within one day is shown.
            left = second / (24 * 3600 * 1000);
            second -= left * (24 * 3600 * 1000);
            left = second / (3600 * 1000);
            second -= left * (3600 * 1000);
            long mins = second / (60 * 1000);
            second -= mins * (60 * 1000);
            long seconds = second / 1000;
            // Each field below 10 gets a leading zero.
            if (left < 10) {
                sb.append(0);
            }

            sb.append(left);
            sb.append(":");
            if (mins < 10) {
                sb.append(0);
            }

            sb.append(mins);
            sb.append(":");
            if (seconds < 10) {
                sb.append(0);
            }

            sb.append(seconds);

            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 返回相对服务器当前时间 "xxx前" 形式的描述
     */
    @SuppressLint("StringFormatMatches")
    public static String getTimeAgo(long dt, Context ctx) {

        // Either time being 0 yields the literal "unknown time".
        long now = RequestParams.getInstance().getServerTime();
        if (dt == 0 || now == 0) {
            return "unknown time";
        }

        // Elapsed seconds. A dt later than server time makes ago negative, which falls into the
        // seconds branch.
        long ago = (now - dt) / 1000;
        if (ago < 60) {  // 1 min
            return String.format(ctx.getString(R.string.time_second_ago), ago);

        } else if (ago < 60 * 60) { // 1 hour
            return String.format(ctx.getString(R.string.time_minute_ago), ago / 60L);

        } else if (ago < 60 * 60 * 24) { // 1 day
            return String.format(ctx.getString(R.string.time_hour_ago), ago / 60L / 60L);

        } else if (ago < 60 * 60 * 24 * 30) { // 1month
            return String.format(ctx.getString(R.string.time_day_ago), ago / 24L / 60L / 60L);

        } else if (ago < 60 * 60 * 24 * 365) {
            // Months count as 30 days and years as 365. For example, 3,888,000 s (45 days) gives 1
            // month, and 400 days gives 1 year.
            return String.format(ctx.getString(R.string.time_month_ago), ago / 30L / 24L / 60L / 60L);

        } else {
            return String.format(ctx.getString(R.string.time_year_ago), ago / 365L / 24L / 60L / 60L);
        }
    }

    /**
     * 返回相对服务器当前时间 "xxx前" 形式的描述
     */
    @SuppressLint("StringFormatMatches")
    public static String getUserTimeAgo(long timestamp, Context ctx) {

        // Same ranges and arithmetic as getTimeAgo, but with the user_ strings and an empty string
        // when either time is 0.
        long now = RequestParams.getInstance().getServerTime();
        if (timestamp == 0 || now == 0) {
            return "";
        }
        long ago = (now - timestamp) / 1000;
        if (ago < 60) {  // 1 min
            return String.format(ctx.getString(R.string.user_second_ago), ago);

        } else if (ago < 60 * 60) { // 1 hour
            return String.format(ctx.getString(R.string.user_minute_ago), ago / 60L);

        } else if (ago < 60 * 60 * 24) { // 1 day
            return String.format(ctx.getString(R.string.user_hour_ago), ago / 60L / 60L);

        } else if (ago < 60 * 60 * 24 * 30) { // 1month
            return String.format(ctx.getString(R.string.user_day_ago), ago / 24L / 60L / 60L);

        } else if (ago < 60 * 60 * 24 * 365) {
            return String.format(ctx.getString(R.string.user_month_ago), ago / 30L / 24L / 60L / 60L);

        } else {
            return String.format(ctx.getString(R.string.user_year_ago), ago / 365L / 24L / 60L / 60L);
        }
    }
}
