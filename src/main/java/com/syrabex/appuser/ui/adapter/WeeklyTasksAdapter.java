/*
 * Lists weekly-task levels, one row per level, putting the condition and reward from each bean
 * into two TextViews with no formatting. The holder keeps the generated binding, so bindView
 * reaches both views directly.
 */
package com.syrabex.appuser.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appuser.databinding.UserItemWeeklyTasksLevelBinding;
import com.syrabex.appuser.server.entity.WeeklyTaskLevelBean;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;

public class WeeklyTasksAdapter extends BaseViewBindingAdapter<WeeklyTaskLevelBean, WeeklyTasksAdapter.WeeklyTaskViewHolder> {

    public WeeklyTasksAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected WeeklyTaskViewHolder createHolder(ViewGroup parent, int viewType) {
        return new WeeklyTaskViewHolder(UserItemWeeklyTasksLevelBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    protected void bindView(WeeklyTaskViewHolder holder, WeeklyTaskLevelBean item) {
        // Both values are set as they come from the bean, with nothing added or converted here.
        holder.binding.tvCondition.setText(item.getCondition());
        holder.binding.tvReward.setText(item.getReward());
    }

    /**
     * The holder only wraps the row binding; it has no state of its own between binds.
     */
    static class WeeklyTaskViewHolder extends BaseViewHolder {
        UserItemWeeklyTasksLevelBinding binding;

        public WeeklyTaskViewHolder(UserItemWeeklyTasksLevelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
