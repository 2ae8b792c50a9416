/*
 * A selector adapter for month values given as epoch-millisecond Longs, shown as year and month.
 */
package com.syrabex.libservice.component.dialog.selctor;

import android.content.Context;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class YearMonthSelectorAdapter extends ASelectorAdapter<Long> {

    /**
     * The pattern gives a four-digit year, a dash and a two-digit month in the default locale, and
     * SimpleDateFormat takes the Long as milliseconds.
     */
    private SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());

    public YearMonthSelectorAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    String formatItem(Long item) {
        return monthFormat.format(item);
    }

    public void setMonths(List<Long> months) {
        setNewData(months);
    }
}
