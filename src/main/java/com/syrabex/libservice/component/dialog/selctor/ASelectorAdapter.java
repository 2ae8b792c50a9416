/*
 * A list adapter that shows one text row per item and keeps at most one row selected. Subclasses
 * supply each row's text through formatItem. A click on a row redraws the old selection and the
 * new one, so bindView can update each row's selected state.
 */
package com.syrabex.libservice.component.dialog.selctor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libservice.databinding.DialogItemSelectorBinding;

public abstract class ASelectorAdapter<T> extends BaseViewBindingAdapter<T, ASelectorAdapter.SelectorViewHolder> {

    /**
     * A value of -1 means nothing is selected. While it stays -1, bindView leaves each row's
     * selected flag as it is.
     */
    protected int selectedPosition = -1;

    public ASelectorAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected SelectorViewHolder createHolder(ViewGroup parent, int viewType) {
        return new SelectorViewHolder(DialogItemSelectorBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    protected void bindView(SelectorViewHolder holder, T item) {
        // The click listener uses the position read here, at bind time.
        final int position = holder.getAdapterPosition();
        holder.binding.text.setText(formatItem(item));
        if (selectedPosition != -1) {
            holder.binding.text.setSelected(position == selectedPosition);
        }
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
    }

    private void onItemClick(int position, View view) {
        // The old row is redrawn first so that it loses its highlight, and then the new row is
        // redrawn so that it gains one.
        if (selectedPosition != -1) {
            notifyItemChanged(selectedPosition);
        }
        selectedPosition = position;
        notifyItemChanged(selectedPosition);
    }

    abstract String formatItem(T item);

    static class SelectorViewHolder extends BaseViewHolder {

        DialogItemSelectorBinding binding;

        public SelectorViewHolder(DialogItemSelectorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    int getSelectedIndex() {
        return selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
