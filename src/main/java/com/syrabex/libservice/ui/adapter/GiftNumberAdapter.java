/*
 * Shows the gift quantity options, keeps a single selected index, and marks that row as selected.
 * A row shows a corner-mark image only when it has a URL. getSelectedBatchNum gives the quantity
 * at the selected index, and setSelectedPosition moves the selection and rebinds all rows.
 */
package com.syrabex.libservice.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.ItemGiftNumberBinding;
import com.syrabex.libservice.manager.database.entity.BatchNumListBean;
import com.syrabex.libservice.utils.GlideImageUtils;

/**
 * Description: 礼物数量选择适配器
 */
public class GiftNumberAdapter extends BaseViewBindingAdapter<BatchNumListBean, GiftNumberAdapter.GiftNumberViewHolder> {

    /**
     * Starts at 0, so the first option is selected until a caller changes it. The index is not
     * checked against the list size.
     */
    private int selectedPosition = 0;

    public GiftNumberAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void bindView(GiftNumberViewHolder holder, BatchNumListBean item) {
        holder.binding.tvNumber.setText(String.valueOf(item.getBatchNum()));
        holder.addOnClickListener(R.id.layoutGiftNumber);
        // Uses the absolute position, so the highlight follows the row's place in the adapter.
        holder.binding.tvNumber.setSelected(holder.getAbsoluteAdapterPosition() == selectedPosition);
        if (!TextUtils.isEmpty(item.getCornerMarkUrl())) {
            holder.binding.imgLabel.setVisibility(View.VISIBLE);
            GlideImageUtils.loadCircleImage(holder.binding.imgLabel, item.getCornerMarkUrl());
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so rows with and without a mark
            // keep the same layout.
            holder.binding.imgLabel.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns null for an empty list; otherwise it returns the quantity at the selected index. For
     * example, with options 1, 10, 99 and selectedPosition 2, it returns 99.
     */
    public Integer getSelectedBatchNum() {
        if (getData().size() == 0) {
            return null;
        } else {
            return getData().get(selectedPosition).getBatchNum();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is needed so the previously selected row loses its highlight.
        notifyDataSetChanged();
    }

    @Override
    protected GiftNumberViewHolder createHolder(ViewGroup parent, int viewType) {
        return new GiftNumberViewHolder(ItemGiftNumberBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    static class GiftNumberViewHolder extends BaseViewHolder {

        ItemGiftNumberBinding binding;

        public GiftNumberViewHolder(ItemGiftNumberBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
