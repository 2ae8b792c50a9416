/*
 * Lists GameBetHelpBean rows as a table of code, abbreviation and reward multiple. The header row
 * and divider appear only on the item at position 0, found by looking the item up in the data. The
 * whole list therefore reads as one table with a single heading.
 */
package com.syrabex.applive.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.applive.databinding.LiveItemGameBetHelpBinding;
import com.syrabex.applive.server.entiey.GameBetHelpBean;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;

public class GameBetHelpAdapter extends BaseViewBindingAdapter<GameBetHelpBean, GameBetHelpAdapter.GameBetHelpViewHolder> {
    static class GameBetHelpViewHolder extends BaseViewHolder {

        private LiveItemGameBetHelpBinding binding;

        public GameBetHelpViewHolder(@NonNull LiveItemGameBetHelpBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    public GameBetHelpAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected GameBetHelpViewHolder createHolder(ViewGroup parent, int viewType) {
        LiveItemGameBetHelpBinding binding = LiveItemGameBetHelpBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new GameBetHelpViewHolder(binding);
    }

    @Override
    protected void bindView(GameBetHelpViewHolder holder, GameBetHelpBean item) {
        // getPositionByItem locates the bean in the data; every other row hides the header so that
        // recycled holders do not repeat it.
        if (getPositionByItem(item) == 0) {
            holder.binding.llTitle.setVisibility(View.VISIBLE);
            holder.binding.vLine.setVisibility(View.VISIBLE);
        } else {
            holder.binding.llTitle.setVisibility(View.GONE);
            holder.binding.vLine.setVisibility(View.GONE);
        }
        // Appending an empty string turns each value into text; for example, a reward of 5 shows
        // as "5X".
        holder.binding.tvSum.setText(item.getCode() + "");
        holder.binding.tvType.setText(item.getAbbreviation() + "");
        holder.binding.tvMultiple.setText(item.getReward() + "X");
    }
}
