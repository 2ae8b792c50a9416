/*
 * Single-choice list of withdrawal methods from WithdrawTypeBean items. Tapping a row stores its
 * position and rebinds every row so only that row's name is selected. getSelectedItem then returns
 * the chosen bean.
 */
package com.syrabex.appuser.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appuser.databinding.UserDialogCashMethodItemBinding;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libservice.server.entity.WithdrawTypeBean;

public class CashMethodAdapter extends BaseViewBindingAdapter<WithdrawTypeBean, CashMethodAdapter.CashMethodHolder> {

    /**
     * Index of the chosen row in the data list; -1 means nothing has been chosen yet.
     */
    private int selectedPosition = -1;

    public CashMethodAdapter(@NonNull Context context) {
        super(context);
    }

    private void selectItem(int position, View view) {
        selectedPosition = position;
        // Rebinds every row, so the old selection is cleared as well as the new one drawn.
        notifyDataSetChanged();
    }

    @Override
    protected void bindView(CashMethodHolder holder, WithdrawTypeBean item) {
        // The click listener stores this position as it was read at bind time.
        int position = holder.getAdapterPosition();
        holder.binding.tvName.setText(item.getName());
        holder.binding.tvName.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> selectItem(position, v));
    }

    @Nullable
    public WithdrawTypeBean getSelectedItem() {
        // Returns null when nothing is chosen instead of indexing the list with -1.
        if (selectedPosition < 0) {
            return null;
        }
        return getData().get(selectedPosition);
    }

    @Override
    protected CashMethodHolder createHolder(ViewGroup group, int viewType) {
        return new CashMethodHolder(UserDialogCashMethodItemBinding.inflate(LayoutInflater.from(mContext), group, false));
    }

    static class CashMethodHolder extends BaseViewHolder {

        private UserDialogCashMethodItemBinding binding;

        public CashMethodHolder(UserDialogCashMethodItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
