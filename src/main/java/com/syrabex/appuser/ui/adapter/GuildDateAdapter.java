/*
 * Shows a row of WeekDayBean dates with one highlighted entry, and turns that selection into a
 * timestamp or a year for callers. bindView highlights a row when its adapter position equals
 * selectedPosition. setSelectedPosition refreshes the old and new rows so only one stays
 * highlighted. Both getters reuse one Calendar as scratch space and overwrite its time before
 * reading it.
 */
package com.syrabex.appuser.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appuser.R;
import com.syrabex.appuser.server.entity.WeekDayBean;
import com.syrabex.libbase.base.adapter.BaseAdapter;

import java.util.Calendar;
import java.util.Date;

/**
 * <pre>
 *     @desc   : 公会管理-日期适配器
 * </pre>
 */

public class GuildDateAdapter extends BaseAdapter<WeekDayBean, GuildDateAdapter.DateViewHolder> {

    /**
     * Starts at 0, so the first item is highlighted before setSelectedPosition is ever called.
     */
    private int selectedPosition = 0;

    private Calendar calendar;

    public GuildDateAdapter(@NonNull Context context) {
        super(context, R.layout.user_item_guild_date);
        calendar = Calendar.getInstance();
    }

    @Override
    protected void bindView(DateViewHolder holder, WeekDayBean item) {
        holder.dateText.setText(item.getDay());
        holder.dateText.setSelected(holder.getAdapterPosition() == selectedPosition);
    }

    public void setSelectedPosition(int selectedPosition) {
        int lastSelectedPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        notifyItemChanged(lastSelectedPosition);
        notifyItemChanged(this.selectedPosition);
    }


    /**
     * Returns null for position 0 and for an empty list; otherwise returns the selected item's
     * date in milliseconds, read through the shared calendar.
     */
    public Long getSelectedTimeMillis() {
        if (selectedPosition == 0) {
            return null;
        } else if (getData().size() > 0) {
            calendar.setTime(getData().get(selectedPosition).getDate());
            return calendar.getTimeInMillis();
        }
        return null;
    }

    /**
     * Falls back to the current date when the list is empty, so a year string is always returned.
     */
    public String getSelectedYear() {
        if (getData().size() > 0) {
            calendar.setTime(getData().get(selectedPosition).getDate());
        } else {
            calendar.setTime(new Date());
        }
        return String.valueOf(calendar.get(Calendar.YEAR));
    }

    static class DateViewHolder extends BaseViewHolder {
        TextView dateText;

        public DateViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.tv_date);
        }
    }
}
