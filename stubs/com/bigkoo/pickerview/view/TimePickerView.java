// Stand-in for Android-PickerView (com.bigkoo.pickerview): not served by any registry.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Date / time picker: one wheel for each of year, month, day, hours, minutes and seconds that the
 * type shows, limited to the range.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Calendar selected = Calendar.getInstance();
    private final Calendar start;
    private final Calendar end;
    private final WheelView[] wheels = new WheelView[FIELDS.length];
    private final int[] firstValues = new int[FIELDS.length];

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : yearStart(1900);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : yearStart(2101);
        if (options.endDate == null) {
            end.add(Calendar.SECOND, -1);
        }
        for (int i = 0; i < FIELDS.length; i++) {
            if (!options.type[i]) {
                continue;
            }
            final int wheelIndex = i;
            WheelView wheel = new WheelView(context);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setAlphaGradient(options.alphaGradient);
            wheel.setTextSize(options.contentTextSize);
            wheel.setLabel(options.labels[i]);
            wheel.setOnItemSelectedListener(index -> onWheelSelected(wheelIndex, index));
            wheels[i] = wheel;
            wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private static Calendar yearStart(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, Calendar.JANUARY, 1);
        return calendar;
    }

    /**
     * Selects this date (kept inside the range) on the wheels.
     */
    public void setDate(Calendar date) {
        selected.setTimeInMillis(date.getTimeInMillis());
        rebuild();
    }

    private void onWheelSelected(int wheelIndex, int index) {
        int field = FIELDS[wheelIndex];
        int value = firstValues[wheelIndex] + index;
        if (selected.get(field) == value) {
            return;
        }
        // The day is set again after the change, capped at the new month's length.
        int day = selected.get(Calendar.DAY_OF_MONTH);
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(field, value);
        if (field != Calendar.DAY_OF_MONTH) {
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        rebuild();
        if (mPickerOptions.timeSelectChangeListener != null) {
            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(selected.getTime());
        }
    }

    private void rebuild() {
        if (selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        } else if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = atStart ? start.get(field) : selected.getActualMinimum(field);
            int max = atEnd ? end.get(field) : selected.getActualMaximum(field);
            int value = selected.get(field);
            atStart &= value == start.get(field);
            atEnd &= value == end.get(field);
            firstValues[i] = min;
            WheelView wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            List<String> items = new ArrayList<>();
            for (int v = min; v <= max; v++) {
                items.add(String.valueOf(field == Calendar.MONTH ? v + 1 : v));
            }
            wheel.setItems(items);
            wheel.setCurrentItem(value - min);
        }
    }

    @Override
    protected void onSubmit(View submitView) {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(selected.getTime(), submitView);
        }
    }
}
