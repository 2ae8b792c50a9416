/*
 * Reads and formats dates in UTC whatever the device time zone. getUTCCalendar gives the current
 * instant with a UTC zone. getDayOfWeek maps its weekday to Monday 1 through Sunday 7, and
 * getWeekDaysSinceMonday uses that number to decide how many past days to list.
 */
package com.syrabex.libbase.utils.text;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class UTCTimeUtil {
    /**
     * 返回1-7，1代表周一，2代表周二，以此类推，7代表周日
     */
    public static int getDayOfWeek() {
        Calendar ca = getUTCCalendar();
        // Calendar numbers Sunday 1 through Saturday 7, so Sunday becomes 7 and every other day
        // shifts down by one, making Monday 1.
        int week = ca.get(Calendar.DAY_OF_WEEK);
        if (1 == week) {
            //如果是周日，则天数为7天
            return 7;
        }
        return week - 1;
    }

    public static Calendar getUTCCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        return calendar;
    }

    public static Calendar getUTCCalendar(int year, int month, int dayOfMonth, int hourOfDay) {
        Calendar calendar = Calendar.getInstance();
        // month is 1-based here and Calendar's is 0-based; minutes and seconds are zeroed, while
        // milliseconds keep the current value.
        calendar.set(year, month - 1, dayOfMonth, hourOfDay, 0, 0);
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        return calendar;
    }

    public static String getUTCFormat(Date date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(date);
    }

    /**
     * 获取周一到现在的时间
     */
    public static List<Date> getWeekDaysSinceMonday() {
        int dayOfWeek = getDayOfWeek();
        // On Wednesday dayOfWeek is 3, so two earlier days are added: the list is Wednesday,
        // Tuesday, Monday, newest first, each at the current time of day.
        int diffDays = dayOfWeek - 1;//与周一的差值
        List<Date> list = new ArrayList<>();
        Calendar calendar = getUTCCalendar();
        list.add(calendar.getTime());
        while (diffDays > 0) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            list.add(calendar.getTime());
            diffDays--;
        }
        return list;
    }

    /**
     * 获取UTC时间本周一（当前时刻）的时间
     */
    public static Date getWeekStart() {
        Calendar calendar = getUTCCalendar();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // With Monday as the first day of the week, a Sunday moves back six days rather than
        // forward; the time of day is kept.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek()); // Monday
        Date monday = calendar.getTime();
        return monday;
    }

}
