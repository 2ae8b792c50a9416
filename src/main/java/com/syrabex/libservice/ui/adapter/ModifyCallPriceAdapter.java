/*
 * Lists the call price options, each shown as the price followed by the token unit, and keeps one
 * selected index. Tapping a row selects it and rebinds the list so only that row looks selected.
 * getSelectedLevel returns the level of the chosen option.
 */
package com.syrabex.libservice.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.ItemDialogCallPriceBinding;
import com.syrabex.libservice.server.entity.CallChargeConfigBean;

import java.util.List;
import java.util.Locale;

public class ModifyCallPriceAdapter extends BaseViewBindingAdapter<CallChargeConfigBean, ModifyCallPriceAdapter.ModifyCallPriceViewHolder> {
    /**
     * Starts at 0, so the first price is selected by default.
     */
    private int selectedPosition = 0;

    public ModifyCallPriceAdapter(@NonNull Context context, @NonNull List<CallChargeConfigBean> data) {
        super(context, data);
    }

    @Override
    protected void bindView(ModifyCallPriceViewHolder holder, CallChargeConfigBean item) {
        // Formats with the default locale, so the digits follow the device language.
        holder.binding.tvPrice.setText(String.format(Locale.getDefault(), "%d %s", item.getPrice(), mContext.getString(R.string.min_token)));
        int position = holder.getAdapterPosition();
        holder.binding.tvPrice.setSelected(selectedPosition == position);
        holder.binding.img.setSelected(selectedPosition == position);
        // The listener is set again on every bind and reads the holder's current position when it
        // is tapped.
        holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
    }

    private void onItemClick(ModifyCallPriceViewHolder holder, View v) {
        selectedPosition = holder.getAdapterPosition();
        // A full refresh clears the old row's selected look.
        notifyDataSetChanged();
    }

    static class ModifyCallPriceViewHolder extends BaseViewHolder {

        ItemDialogCallPriceBinding binding;

        public ModifyCallPriceViewHolder(ItemDialogCallPriceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    protected ModifyCallPriceViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ModifyCallPriceViewHolder(ItemDialogCallPriceBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    /**
     * Reads the level at the selected index, so the list must not be empty.
     */
    public int getSelectedLevel(){
        return getData().get(selectedPosition).getLevel();
    }
}
