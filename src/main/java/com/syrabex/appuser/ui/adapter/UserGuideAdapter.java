/*
 * Fills one row per guide record with its creation date, live time in minutes, points and bonus.
 * The holder takes the four TextViews from the binding once, so bindView only sets text.
 */
package com.syrabex.appuser.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appuser.databinding.UserItemMeGuideBinding;
import com.syrabex.appuser.server.entity.UserGuideBean;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libbase.utils.text.DateUtils;

public class UserGuideAdapter extends BaseViewBindingAdapter<UserGuideBean, UserGuideAdapter.GuideViewHolder> {

    public UserGuideAdapter(@NonNull Context context) {
        super(context);

    }

    @Override
    protected GuideViewHolder createHolder(ViewGroup parent, int viewType) {
        return new GuideViewHolder(UserItemMeGuideBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    protected void bindView(GuideViewHolder holder, UserGuideBean item) {
        // The creation date is formatted as year-month-day in DateUtils.GMT rather than the device
        // zone, so a record near midnight can show a different day from local time.
        holder.timeText.setText(DateUtils.formatTime(item.getCreateDate(), "yyyy-MM-dd", DateUtils.GMT));
        // Live time is printed as it is with a fixed suffix; for example, 45 becomes "45 min".
        holder.durationText.setText(String.format("%s min", item.getLiveTime()));
        // Points and bonus are shown through String.valueOf with no grouping or unit.
        holder.pointsText.setText(String.valueOf(item.getPoint()));
        holder.bonusText.setText(String.valueOf(item.getBonus()));
    }

    static class GuideViewHolder extends BaseViewHolder {
        private TextView timeText;
        private TextView durationText;
        private TextView pointsText;
        private TextView bonusText;

        public GuideViewHolder(UserItemMeGuideBinding binding) {
            super(binding.getRoot());
            this.timeText = binding.tvItemTime;
            this.durationText = binding.tvItemDuration;
            this.pointsText = binding.tvItemPoints;
            this.bonusText = binding.tvItemBonus;
        }
    }
}
