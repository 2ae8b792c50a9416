package app.time;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.ArrayMap;

import com.syrabex.libservice.server.impl.RequestParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

/**
 * Countdowns, ages on profiles and "x ago" texts on messages, visitors and records.
 */
@RunWith(RobolectricTestRunner.class)
public class DateFormatterTest {

    @Test
    public void durationAndDayHourSplit() {
        StringBuilder sb = new StringBuilder("stale");
        assertEquals("T:01:02:05", DateFormatter.formatDuration("T", 3_725_000L, sb));
        assertEquals("00:00:09", DateFormatter.formatDuration(null, 9_000L, sb));
        assertEquals("12:34:56", DateFormatter.formatDuration("", (12 * 3600 + 34 * 60 + 56) * 1000L, sb));

        ArrayMap<String, Long> split = DateFormatter.toDayHourMap(2 * 86_400_000L + 23 * 3_600_000L + 3_599_000L);
        assertEquals(Long.valueOf(2), split.get("day"));
        assertEquals(Long.valueOf(23), split.get("hour"));
    }

    @Test
    public void ageCountsOnlyPassedBirthdays() {
        Calendar birthdayToday = Calendar.getInstance();
        birthdayToday.add(Calendar.YEAR, -20);
        assertEquals(20, DateFormatter.getAgeInYears(birthdayToday.getTimeInMillis()));

        Calendar birthdayTomorrow = Calendar.getInstance();
        birthdayTomorrow.add(Calendar.YEAR, -20);
        birthdayTomorrow.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(19, DateFormatter.getAgeInYears(birthdayTomorrow.getTimeInMillis()));

        Calendar birthdayNextMonth = Calendar.getInstance();
        birthdayNextMonth.add(Calendar.YEAR, -20);
        birthdayNextMonth.add(Calendar.MONTH, 1);
        assertEquals(19, DateFormatter.getAgeInYears(birthdayNextMonth.getTimeInMillis()));
    }

    @Test
    public void timeAgoPicksTheUnitFromServerTime() {
        Context context = RuntimeEnvironment.getApplication();
        RequestParams.getInstance().setServerTime(System.currentTimeMillis());
        long now = RequestParams.getInstance().getServerTime();

        assertEquals("unknown time", DateFormatter.getTimeAgo(0, context));
        assertEquals("Time second ago 30", DateFormatter.getTimeAgo(now - 30_500L, context));
        assertEquals("Time minute ago 1", DateFormatter.getTimeAgo(now - 90_000L, context));
        assertEquals("Time hour ago 2", DateFormatter.getTimeAgo(now - 2 * 3_600_000L - 1_000L, context));
        assertEquals("Time day ago 3", DateFormatter.getTimeAgo(now - 3 * 86_400_000L - 1_000L, context));
        assertEquals("Time month ago 2", DateFormatter.getTimeAgo(now - 60 * 86_400_000L - 1_000L, context));
        assertEquals("", DateFormatter.getUserTimeAgo(0, context));
    }
}
