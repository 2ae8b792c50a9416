/*
 * Date and time helpers built on Calendar and SimpleDateFormat: conversions among strings, epoch
 * milliseconds and Date, day counting, age checks, and the relative labels shown in chat, session,
 * message, online and visitor lists. Most formatters are created per call, while
 * DEFAULT_DATE_FORMAT is one shared instance used by getDate, delayTime(String, String) and
 * compareDate. The relative-label methods follow one decision order: an optional near-now check,
 * then isSameYear, then getDayNumber's day-of-year difference picks the time of day, yesterday,
 * weekday or month-day output. Day spans that cross years go through calculateIntervalOfDayNumber,
 * which adds whole year lengths.
 */
package com.syrabex.libbase.utils.text;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.blankj.utilcode.util.TimeUtils;
import com.syrabex.libbase.R;
import com.syrabex.libbase.utils.logger.L;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期格式转换
 * <p>
 * yyyy-M-d  年-月-日
 * MM-dd 月-日
 * HH:mm:ss  小时-分-秒
 * <p>
 */
@UiThread
public class DateUtils {

    private static final String TAG = "DateUtils";

    /**
     * Fixed zero offset used by parseTime so parsed clock strings are not shifted by the device
     * zone.
     */
    public final static TimeZone GMT = TimeZone.getTimeZone("GMT+00:00");

    public final static String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Shared by getDate, delayTime(String, String) and compareDate; its pattern is read in the
     * device's default locale.
     */
    public final static SimpleDateFormat DEFAULT_DATE_FORMAT = new SimpleDateFormat(DEFAULT_FORMAT, Locale.getDefault());

    public final static String DEFAULT_FORMAT_ = "yyyy.MM.dd";

    /**
     * Five minutes in milliseconds: 5 × 60 × 1000 = 300000.
     */
    public final static long DEFAULT_REFRESH_SPAN = 5 * 60 * 1000;

    /**
     * 是否超过n小时
     *
     * @param overHours
     * @param time
     * @return
     */
    public static boolean isOverHours(int overHours, long time) {
        long current = System.currentTimeMillis();
        // True only when strictly more than overHours hours have passed since time; with overHours
        // 2 the limit is 7200000 ms, and a time in the future gives false.
        return !(current - time <= overHours * 60 * 60 * 1000);
    }

    public static long getYearOfDayNumber(Date firstDate, Date secondDate) {
        Calendar first = Calendar.getInstance();
        first.setTime(firstDate);
        Calendar second = Calendar.getInstance();
        second.setTime(secondDate);
        // The earlier date is passed first because calculateIntervalOfDayNumber counts forward
        // from the old year, so the result is never negative.
        if (first.after(second)) {
            Calendar oldCal = second;
            Calendar newCal = first;
            return calculateIntervalOfDayNumber(oldCal, newCal);
        } else {
            Calendar oldCal = first;
            Calendar newCal = second;
            return calculateIntervalOfDayNumber(oldCal, newCal);
        }
    }

    /**
     * 判断date1 - date2是否小于3分钟
     *
     * @param date1
     * @param date2
     * @return
     */
    private static boolean isThreeMin(Date date1, Date date2, Context context) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date1);
        long time1 = calendar.getTimeInMillis();
        calendar.setTime(date2);
        long time2 = calendar.getTimeInMillis();
        long between_days = time1 - time2;
        // Also true when date2 is later than date1, since the difference is then negative.
        return between_days < (60 * 3 * 1000);
    }

    /**
     * 聊天列表时间 固定规则
     *
     * @param millis
     * @param context
     * @return
     */
    public static String intervalTime(long millis, Context context) {
        // The message timestamp is passed into periodTime, which reads its argument as an
        // epoch timestamp in milliseconds.
        return periodTime(millis, context);
    }

    public static String formatZeroTime(long time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        TimeZone timeZoneUTC = TimeZone.getTimeZone("UTC");//或者用 Coordinated Universal Time（标准应该为"UTC",使用协调世界时，又称为世界统一时间、世界标准时间、国际协调时间） 不用管是格林威治标准时间还是协调世界时，格式化后都是一样的。
        sdf.setTimeZone(timeZoneUTC);
        // UTC keeps a duration from being shifted by the device zone: 3723000 with "HH:mm:ss"
        // gives "01:02:03".
        return sdf.format(time);
    }

    /**
     * 两个时间字符串相差的毫秒数
     *
     * @param startDate
     * @param endDate
     * @return
     */
    public static long delayTime(String startDate, String endDate) {
        try {
            // A string that fails to parse counts as 0 ms here instead of throwing.
            long endTime = stringToLong(endDate, DEFAULT_DATE_FORMAT);
            long startTime = stringToLong(startDate, DEFAULT_DATE_FORMAT);
            // Returns start minus end, so the value is positive when startDate is the later one.
            return delayTime(startTime, endTime);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * long型的时间转成string
     *
     * @param time
     * @return
     */

    public static String longToString(long time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());

        // longToDate formats and re-parses with the same pattern, dropping any field the pattern
        // lacks; for example, "yyyy-MM-dd" turns the time of day into midnight. The result is null
        // when re-parsing fails.
        Date date = longToDate(time, format);
        if (date == null) {
            return null;
        }

        return sdf.format(date);
    }

    /**
     * string型的时间转成long
     *
     * @param time
     * @return
     */
    public static long stringToLong(String time, String format) {

        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());

        Date date = stringToDate(time, sdf);

        if (date == null) {
            // A parse failure gives 0, which cannot be told apart from the epoch itself.
            return 0;
        }

        return date.getTime();
    }

    public static long stringToLong(String time, SimpleDateFormat sdf) throws ParseException {
        Date date = stringToDate(time, sdf);
        if (date == null) {
            return 0;
        }
        return date.getTime();
    }

    /**
     * date型的时间转成long
     *
     * @param date
     * @return
     */
    public static long dateToLong(Date date) {
        return date.getTime();
    }

    /**
     * long型的时间转成date
     *
     * @param time
     * @param format
     * @return
     */
    public static Date longToDate(long time, String format) {
        Date dt = new Date(time);
        // Formatting uses an English locale while parsing uses the default one; both read the same
        // text for numeric patterns.
        return stringToDate(dateToString(dt, format), format);
    }

    /**
     * date型的时间转成string
     *
     * @param date
     * @param format
     * @return
     */
    public static String dateToString(Date date, String format) {
        // The English locale keeps month and day names and digits the same whatever the device
        // language.
        return new SimpleDateFormat(format, new Locale("en")).format(date);
    }

    /**
     * string型的时间转成date
     *
     * @param time
     * @return
     */
    public static Date stringToDate(String time, String format) {

        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            // Any parse error, including a null string, is logged and turned into null.
            return sdf.parse(time);
        } catch (Throwable e) {
            L.e(TAG, e);
            return null;
        }

    }

    /**
     * string型的时间转成date
     *
     * @param time
     * @return
     */
    public static Date stringToDate(String time, SimpleDateFormat sdf) {
        try {
            return sdf.parse(time);
        } catch (Throwable e) {
            L.e(TAG, e);
            return null;
        }
    }

    /**
     * 取得年月日
     */
    public static String getDate(String format) {
        return dateToString(new Date(), format);
    }

    public static String getDate() {
        return DEFAULT_DATE_FORMAT.format(new Date());
    }

    public static String getDateYmd() {
        return getDate("yyyyMMdd");
    }

    public static long delayTime(long startTime, long endTime) {
        // Plain subtraction, start minus end, with no ordering check.
        return startTime - endTime;
    }

    public static long parseTime(String time) {
        return parseTime(time, "HH:mm:ss.SSS");
    }

    public static long parseTime(String time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        // Parsed in GMT so a clock string maps to milliseconds from midnight: "00:01:30.000" gives
        // 90000.
        sdf.setTimeZone(GMT);
        try {
            return stringToLong(time, sdf);
        } catch (ParseException e) {
            return -1;
        }
    }

    public static String formatDate(int day, int month, int year) {
        // month is zero-based as in Calendar: day 5, month 0 gives the year followed by ".01.05".
        return year + "." + formatInt(month + 1) + "." + formatInt(day);
    }

    public static String formatDateToString(int day, int month, int year) {
        // Same zero-based month and padding as formatDate, joined with dashes instead of dots.
        return String.format("%s-%s-%s", year, formatInt(month + 1), formatInt(day));
    }

    public static String formatTime(Calendar calendar, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf.format(calendar.getTime());
    }

    public static String formatTime(long time, String format, TimeZone timeZone) {
        // Formats in the given zone with an English locale, so the same instant reads differently
        // per zone.
        SimpleDateFormat sdf = new SimpleDateFormat(format, new Locale("en"));
        sdf.setTimeZone(timeZone);
        return sdf.format(time);
    }

    public static String formatDate(long time) {
        return formatTime(time, "yyyy-MM-dd");
    }

    public static String formatDateDetail(long time) {
        return formatTime(time, "yyyy-MM-dd HH:mm");
    }

    public static String formatTime(long time) {
        return formatTime(time, "HH:mm:ss");
    }

    public static String formatTime(long time, String format) {

        SimpleDateFormat sdf = new SimpleDateFormat(format, new Locale("en"));
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf.format(time);
    }

    public static String formatInt(int n) {
        // Pads any value below 10, negatives included: 7 gives "07" and -3 gives "0-3".
        if (n < 10) {
            return "0" + n;
        }
        return String.valueOf(n);
    }

    public static String unitFormat(int i) {
        String retStr;
        // Only 0 through 9 are padded; negative values are returned unchanged.
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }

        return retStr;
    }

    public static String secToTime(int time) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        // Zero or negative seconds give "00:00".
        if (time <= 0) {
            return "00:00";
        } else {
            minute = time / 60;
            // Under an hour the result is mm:ss, so 125 gives "02:05"; from 3600 on it is
            // HH:mm:ss, so 3725 gives "01:02:05".
            if (minute < 60) {
                second = time % 60;
                timeStr = unitFormat(minute) + ":" + unitFormat(second);
            } else {
                hour = minute / 60;
                minute = minute % 60;
                second = time - hour * 3600 - minute * 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            }
        }
        return timeStr;
    }

    public static String getFormatDate(Date date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(date);
    }

    public static long getDayNumber(Date firstDate, Date secondDate) {
        Calendar first = Calendar.getInstance();
        first.setTime(firstDate);
        Calendar second = Calendar.getInstance();
        second.setTime(secondDate);
        // Only day-of-year is compared, not the year, so callers check isSameYear first; a later
        // firstDate gives a positive count.
        return first.get(Calendar.DAY_OF_YEAR) - second.get(Calendar.DAY_OF_YEAR);

    }

    public static long getYearOfDayNumber2(Date firstDate, Date secondDate) {
        Calendar firstCal = Calendar.getInstance();
        firstCal.setTime(firstDate);
        Calendar firstTimeCal = Calendar.getInstance();
        // set(y, m, d) keeps the hour and smaller fields from getInstance's current time; the day
        // count below reads only YEAR and DAY_OF_YEAR.
        firstTimeCal.set(firstCal.get(Calendar.YEAR), firstCal.get(Calendar.MONTH), firstCal.get(Calendar.DAY_OF_MONTH));

        Calendar secondCal = Calendar.getInstance();
        secondCal.setTime(secondDate);
        Calendar secondTimeCal = Calendar.getInstance();
        secondTimeCal.set(secondCal.get(Calendar.YEAR), secondCal.get(Calendar.MONTH), secondCal.get(Calendar.DAY_OF_MONTH));

        if (firstTimeCal.after(secondTimeCal)) {
            Calendar oldCal = secondTimeCal;
            Calendar newCal = firstTimeCal;
            return calculateIntervalOfDayNumber(oldCal, newCal);
        } else {
            Calendar oldCal = firstTimeCal;
            Calendar newCal = secondTimeCal;
            return calculateIntervalOfDayNumber(oldCal, newCal);
        }
    }

    /**
     * Counts calendar days from oldCal to newCal. oldCal's year must not be after newCal's,
     * because the loop adds each year's length starting from the old year until it reaches the new
     * one. Example: old is day 360 of a 365-day year and new is day 5 of the next year, so sumDays
     * is 365 and the result is 5 - 360 + 365 = 10.
     */
    private static long calculateIntervalOfDayNumber(Calendar oldCal, Calendar newCal) {
        int sumDays = 0;
        // 计算是否跨年了
        int i = oldCal.get(Calendar.YEAR);
        int j = newCal.get(Calendar.YEAR);
        if (i != j) {
            Calendar tmp = (Calendar) oldCal.clone();
            do {
                sumDays += tmp.getActualMaximum(Calendar.DAY_OF_YEAR);
                tmp.add(Calendar.YEAR, 1);
            } while (tmp.get(Calendar.YEAR) != j);
        }
        return newCal.get(Calendar.DAY_OF_YEAR) - oldCal.get(Calendar.DAY_OF_YEAR) + sumDays;
    }

    public static boolean isSameDay(Date firstDate, Date secondDate) {
        Calendar first = Calendar.getInstance();
        first.setTime(firstDate);
        Calendar second = Calendar.getInstance();
        second.setTime(secondDate);
        // Both year and day-of-year must match, so the same day in different years gives false.
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR) && first.get(Calendar.DAY_OF_YEAR) == second.get

                (Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameWeek(Date firstDate, Date secondDate) {
        Calendar first = Calendar.getInstance();
        first.setTime(firstDate);
        Calendar second = Calendar.getInstance();
        second.setTime(secondDate);
        // Compares only WEEK_OF_YEAR, so matching week numbers in different years also count; week
        // boundaries follow the default locale.
        return first.get(Calendar.WEEK_OF_YEAR) == second.get(Calendar.WEEK_OF_YEAR);
    }

    public static boolean isSameYear(Date firstDate, Date secondDate) {
        Calendar first = Calendar.getInstance();
        first.setTime(firstDate);
        Calendar second = Calendar.getInstance();
        second.setTime(secondDate);
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR);
    }

    /**
     * 当前时间已发生时间
     *
     * @param time
     * @return
     */
    public static String periodTime(long time, Context context) {
        Date currentDate = new Date();
        // Anything up to three minutes old, and any future time, gets the moment string.
        if (currentDate.getTime() - time <= 3 * 60_000) {
            return context.getString(R.string.message_moment);
        }
        Date date = new Date(time);
        try {
            if (!isSameYear(currentDate, date)) {
                return dateToString(date, "yyyy-MM-dd");
            }
            // With the year already matched, this is the number of calendar days back: 0 for
            // today, and negative for a later day this year.
            long period = getDayNumber(currentDate, date);
            // 今天的日期，不显示年月日
            if (period <= 0) {
                // Today, and any later day in the same year, show only hour and minute.
                return dateToString(date, "HH:mm");
            }
            // Earlier days of the same year show month and day.
            return dateToString(date, "MM-dd");
        } catch (Throwable throwable) {
            L.e(TAG, throwable);
            return "未知";
        }
    }

    public static String periodSessionTime(Date date) {
        try {
            Date currentDate = new Date();
            if (!isSameYear(currentDate, date)) {
                // Different years show year-month-day without zero padding.
                return dateToString(date, "yyyy-M-d");
            }
            long period = getDayNumber(currentDate, date);
            if (period <= 0) {
                return dateToString(date, "HH:mm");
            } else if (period <= 1) {
                // "Yesterday" is quoted in the SimpleDateFormat pattern, so it is output as literal
                // text rather than read as field letters.
                return dateToString(date, "'Yesterday'");
            }
            return dateToString(date, "M-d");
        } catch (Throwable throwable) {
            L.e(TAG, throwable);
            return "UnKnow";
        }
    }

    public static String periodMessageTime(long time, Context context) {
        return periodMessageTime(new Date(time), context);
    }

    public static String periodMessageTime(String date, Context context) {
        // Parsing is done by TimeUtils.string2Date, and its result goes straight into the Date
        // overload.
        return periodMessageTime(TimeUtils.string2Date(date), context);
    }

    public static String periodMessageTime(Date date, Context context) {
        try {
            Date currentDate = new Date();
            if (!isSameYear(currentDate, date)) {
                return dateToString(date, "yyyy-MM-dd");
            }
            long period = getDayNumber(currentDate, date);
            // Labels by days back: 0 or less gives the time, 1 gives yesterday plus the time, 2 to
            // 7 give the weekday name, and more give month and day.
            if (period <= 0) {
                // 今天
                return dateToString(date, "HH:mm");
            } else if (period <= 1) {
                // 昨天
                String time = dateToString(date, "HH:mm");
                return context.getString(R.string.yesterday) + " " + time;
            } else if (period <= 7) {
                // 一周内
                return dateToWeek(date, context);
            } else {
                return dateToString(date, "MM-dd");
            }
        } catch (Throwable throwable) {
            L.e(TAG, throwable);
            return "未知";
        }
    }

    private static String dateToWeek(Date date, Context context) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7); each maps to a string resource, so the
        // output follows the app's language.
        int weekNo = calendar.get(Calendar.DAY_OF_WEEK);
        String week = "";
        switch (weekNo) {
            case Calendar.SUNDAY:
                week = context.getString(R.string.sunday);//星期天
                break;
            case Calendar.MONDAY:
                week = context.getString(R.string.monday);//星期一
                break;
            case Calendar.TUESDAY:
                week = context.getString(R.string.tuesday);//星期二
                break;
            case Calendar.WEDNESDAY:
                week = context.getString(R.string.wednesday);//星期三
                break;
            case Calendar.THURSDAY:
                week = context.getString(R.string.thursday);//星期四
                break;
            case Calendar.FRIDAY:
                week = context.getString(R.string.friday);//星期五
                break;
            case Calendar.SATURDAY:
                week = context.getString(R.string.saturday);//星期六
                break;
            default:
                break;
        }
        return week;
    }

    public static Calendar getDate18() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(TimeUtils.getNowDate());
        // The cutoff for being 18: now minus 18 years, with the same month, day and time.
        cal.add(Calendar.YEAR, -18);
        return cal;
    }

    public static String computeAge(String birthday) {
        if (TUtils.isEmpty(birthday)) {
            return "";
        }
        // The birthday gets " 00:00:00" appended to match DEFAULT_FORMAT. The span against now is
        // taken in 86400000 ms units (days) and divided by 365, ignoring leap days.
        return String.valueOf(TimeUtils.getTimeSpan(birthday + " 00:00:00", getDate(), 86400000) / 365);
    }

    public static String computeAge(long birthdayMillis) {
        if (birthdayMillis <= 0) {
            // A missing birthday (0 or less) is reported as 18.
            return "18";
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(birthdayMillis));
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

        cal = Calendar.getInstance();
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH);
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
        int age = yearNow - yearBirth;

        // Subtracts one year when this year's birthday has not come yet: an earlier month, or the
        // same month with an earlier day.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                // monthNow==monthBirth
                if (dayOfMonthNow < dayOfMonthBirth) age--;
            } else {
                // monthNow<monthBirth
                age--;
            }
        }

        return String.valueOf(age);
    }

    public static boolean isFullAge18(long birthdayMillis) {
        Calendar birthdayCal = Calendar.getInstance();
        birthdayCal.setTimeInMillis(birthdayMillis);
        Calendar currentCal = Calendar.getInstance();

        // Decided by the year difference first, then the month, then the day; the birthday day
        // itself counts as reaching 18.
        if ((currentCal.get(Calendar.YEAR) - birthdayCal.get(Calendar.YEAR)) > 18) {
            return true;
        } else if ((currentCal.get(Calendar.YEAR) - birthdayCal.get(Calendar.YEAR)) < 18) {
            return false;
        }

        if (currentCal.get(Calendar.MONTH) > birthdayCal.get(Calendar.MONTH)) {
            return true;
        } else if (currentCal.get(Calendar.MONTH) < birthdayCal.get(Calendar.MONTH)) {
            return false;
        }

        if (currentCal.get(Calendar.DAY_OF_MONTH) >= birthdayCal.get(Calendar.DAY_OF_MONTH)) {
            return true;
        }

        return false;
    }

    public static String periodSessionTime(Date date, Context context) {
        try {
            Date currentDate = new Date();
            if (!isSameYear(currentDate, date)) {
                return dateToString(date, "yyyy-MM-dd");
            }
            long period = getDayNumber(currentDate, date);
            // 今天的日期，不显示年月日
            if (period <= 0) {
                // Within today, a time less than three minutes back, or in the future, gets the
                // moment string.
                if (isThreeMin(currentDate, date, context)) {
                    return context.getString(R.string.message_moment);
                }
                return dateToString(date, "HH:mm");
            }
            return dateToString(date, "MM-dd");
        } catch (Throwable throwable) {
            L.e(TAG, throwable);
            return "未知";
        }
    }

    @Nullable
    public static String periodOnlineTime(Long onlineTimeStamp) {
        if (onlineTimeStamp == null) {
            return null;
        }
        Date currentDate = new Date();
        // Whole seconds since the timestamp.
        long onlineTs = (currentDate.getTime() - onlineTimeStamp) / 1000;
        // Under three minutes returns null, the same as a null timestamp.
        if (onlineTs < 3 * 60) {
            return null;
        }
        // Example: 5400 s is 90 minutes, not under 60, so it falls to the hour branch and gives 1.
        if (onlineTs / 60 < 60) {
            return String.format("%s分钟前在线", onlineTs / 60);
        }
        if (onlineTs / 60 / 60 < 24) {
            return String.format("%s小时前在线", onlineTs / 60 / 60);
        }
        Date date = new Date(onlineTimeStamp);
        // Calendar days between the two dates, never negative; values above 30 are shown as 30.
        long day = getYearOfDayNumber(currentDate, date);
        if (day == -1 || day > 30) {
            day = 30;
        }
        return String.format("%s天前在线", day);
    }

    @SuppressLint("StringFormatMatches")
    public static String visitorTime(long visitTime, long nowTime, Context context) {
        // Zero in either argument means no data and gives an empty label.
        if (nowTime == 0 || visitTime == 0) {
            return "";
        }
        // Seconds elapsed; each branch formats the whole count in its own unit, so 7200 gives 2 in
        // the hour string.
        long nowvisitTime = (nowTime - visitTime) / 1000;
        if (nowvisitTime < 60) {
            return String.format(context.getString(R.string.user_second_ago), nowvisitTime);
        }
        if (nowvisitTime < 3600) {
            return String.format(context.getString(R.string.user_minute_ago), nowvisitTime / 60);
        }
        if (nowvisitTime < 24 * 3600) {
            return String.format(context.getString(R.string.user_hour_ago), nowvisitTime / 60 / 60);
        }
        if (nowvisitTime < 24 * 3600 * 30) {
            // nowvisitTime / 60 / 24 / 60 is whole days of 86400 s.
            return String.format(context.getString(R.string.user_day_ago), nowvisitTime / 60 / 24 / 60);
        }
        if (nowvisitTime < 24 * 3600 * 365 * 30) {
            // Months are counted as 30 days: dividing by 30, 24, 60 and 60 means 2592000 s per
            // month.
            return String.format(context.getString(R.string.user_month_ago), nowvisitTime / 30 / 24 / 60 / 60);
        }
        return String.format(context.getString(R.string.user_year_ago), nowvisitTime / 365 / 30 / 24 / 60 / 60);
    }

    public static Long FormatDataToLong(int day, int month, int year) {
        Calendar calendar = Calendar.getInstance();
        // month is zero-based; hour, minute and second keep the current time of day.
        calendar.set(year, month, day);
        return calendar.getTimeInMillis();
    }

    /**
     * 判断两个时间大小
     *
     * @param t1
     * @param t2
     */
    public static boolean compareDate(String t1, String t2) {
        // False when either string fails DEFAULT_FORMAT parsing; otherwise true only when t1 is
        // strictly later.
        Date date1 = DateUtils.stringToDate(t1, DEFAULT_DATE_FORMAT);
        if (date1 == null) {
            return false;
        }
        Date date2 = DateUtils.stringToDate(t2, DEFAULT_DATE_FORMAT);
        if (date2 == null) {
            return false;
        }
        return date1.getTime() > date2.getTime();
    }

    /**
     * 私信通知
     * 每次MessageFragment页面onResume时，刷新置顶的到期时间
     *
     * @param timestamp
     * @return
     */
    public static String getMindTopTime(Long timestamp) {
        if (timestamp == null) {
            return "未知";
        }
        // timestamp is read as seconds and truncated toward zero: 90 gives "1分钟" and 7200 gives
        // "2小时".
        if (timestamp < 60) {
            return timestamp + "秒";
        } else if (timestamp < 3600) {
            return (timestamp / 60) + "分钟";
        } else {
            return (timestamp / 3600) + "小时";
        }
    }

    /**
     * The private constructor keeps the class to static use only.
     */
    private DateUtils() {
    }
}
