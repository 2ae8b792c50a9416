/*
 * Shows a list of discounted recharge price options and tracks which one the user picks. A list
 * with more than one item uses the multi layout, where the chosen row is drawn larger. A
 * single-item list uses the single layout, and tapping it also sends a "select_gear" tracking
 * event. Both paths store the chosen index in selectedPosition, then redraw every row.
 * trackSelection reads the stored index back to report that item's priceId under the trackSource
 * given at construction.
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
import com.syrabex.libservice.databinding.LiveItemMultiOffRechargeBinding;
import com.syrabex.libservice.databinding.LiveItemSingleOffRechargeBinding;
import com.syrabex.libservice.server.entity.ActiveRechargePrice;
import com.symeto.tracker.HcTracker;
import com.symeto.tracker.bean.TrackExtBean;
import com.symeto.tracker.utils.TrackUtils;

public class OffRechargeItemAdapter extends BaseViewBindingAdapter<ActiveRechargePrice, BaseViewHolder> {

    /**
     * View type ids; getItemViewType picks one for the whole list at once, not per row.
     */
    private final int viewTypeMulti = 0;
    private final int viewTypeSingle = 1;
    /**
     * Starts at 0, so before any tap the first row of a multi list is drawn at the selected size;
     * a caller may also set it directly.
     */
    public int selectedPosition;
    private String trackSource;

    public OffRechargeItemAdapter(@NonNull Context context, String trackSource) {
        super(context);
        this.trackSource = trackSource;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on list size: with 3 items every row is multi (0), and with 1 item
        // it is single (1).
        if (getData().size() > 1) {
            return viewTypeMulti;
        }
        return viewTypeSingle;
    }

    /**
     * Any type other than viewTypeSingle falls through to the multi layout.
     */
    @Override
    protected BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        if (viewType == viewTypeSingle) {
            return new SingleItemViewHolder(LiveItemSingleOffRechargeBinding.inflate(LayoutInflater.from(mContext), parent, false));
        } else {
            return new MultiItemViewHolder(LiveItemMultiOffRechargeBinding.inflate(LayoutInflater.from(mContext), parent, false));
        }
    }

    /**
     * The holder's class, not the item, decides which binding is used; the two branches never both
     * run for one holder.
     */
    @Override
    protected void bindView(BaseViewHolder baseViewHolder, ActiveRechargePrice data) {
        if (baseViewHolder instanceof SingleItemViewHolder) {
            SingleItemViewHolder holder = (SingleItemViewHolder) baseViewHolder;
            holder.binding.tvOff.setText(data.discount);
            holder.binding.tvToken.setText(String.valueOf(data.getCoin()));
            holder.binding.tvPrice.setText("$" + data.getPrice());
            // Only isDefault == 1 shows the hot badge; any other value shows the off badge
            // instead, and each branch sets both views so a recycled row keeps no stale badge.
            if (data.isDefault == 1) {
                holder.binding.ivHot.setVisibility(View.VISIBLE);
                holder.binding.ivOff.setVisibility(View.GONE);
            } else {
                holder.binding.ivHot.setVisibility(View.GONE);
                holder.binding.ivOff.setVisibility(View.VISIBLE);
            }
            // The single layout selects and tracks in one tap.
            holder.itemView.setOnClickListener(v -> selectAndTrack(data, v));
        }
        if (baseViewHolder instanceof MultiItemViewHolder) {
            MultiItemViewHolder holder = (MultiItemViewHolder) baseViewHolder;
            holder.binding.tvOff.setText(data.discount);
            holder.binding.tvToken.setText(String.valueOf(data.getCoin()));
            holder.binding.tvPrice.setText("$" + data.getPrice());
            if (data.isDefault == 1) {
                holder.binding.ivHot.setVisibility(View.VISIBLE);
                holder.binding.ivOff.setVisibility(View.GONE);
            } else {
                holder.binding.ivHot.setVisibility(View.GONE);
                holder.binding.ivOff.setVisibility(View.VISIBLE);
            }
            // Both branches below write width and height, so a recycled row never keeps the size
            // from a previous bind.
            ViewGroup.LayoutParams bg = holder.binding.dialogBg.getLayoutParams();
            ViewGroup.LayoutParams ivIcon = holder.binding.ivIcon.getLayoutParams();
            // The selected row gets a 148 background and a 62 icon; every other row gets 114 and
            // 48, comparing the stored index with the position getPositionByItem reports for this
            // item.
            if (selectedPosition == getPositionByItem(data)) {
                bg.width = mContext.getResources().getDimensionPixelOffset(R.dimen.space_dimens_148);
                bg.height = mContext.getResources().getDimensionPixelOffset(R.dimen.space_dimens_148);
                holder.binding.dialogBg.setLayoutParams(bg);
                ivIcon.width = mContext.getResources().getDimensionPixelOffset(R.dimen.space_dimens_62);
                ivIcon.height = mContext.getResources().getDimensionPixelOffset(R.dimen.space_dimens_62);
                holder.binding.ivIcon.setLayoutParams(ivIcon);

            } else {
                bg.width = mContext.getResources().getDimensionPixelOffset(R.dimen.space_dimens_114);
                bg.height = mContext.getResources().getDimensionPixelOffset(R.dimen.space_dimens_114);
                holder.binding.dialogBg.setLayoutParams(bg);
                ivIcon.width = mContext.getResources().getDimensionPixelOffset(R.dimen.space_dimens_48);
                ivIcon.height = mContext.getResources().getDimensionPixelOffset(R.dimen.space_dimens_48);
                holder.binding.ivIcon.setLayoutParams(ivIcon);
            }
            // Tapping in the multi layout only changes the selection; tracking is left to a caller
            // of trackSelection.
            holder.itemView.setOnClickListener(v -> selectItem(data, v));
        }
    }

    private void selectAndTrack(ActiveRechargePrice data, View v) {
        selectedPosition = getPositionByItem(data);
        // Rebinding all rows is needed so the previously selected row shrinks back as the new one
        // grows.
        notifyDataSetChanged();
        trackSelection();
    }

    private void selectItem(ActiveRechargePrice data, View v) {
        selectedPosition = getPositionByItem(data);
        notifyDataSetChanged();
    }

    /**
     * Reads the item at selectedPosition, so that index must lie inside the current data when this
     * is called.
     */
    public void trackSelection() {
        ActiveRechargePrice activeRechargePrice = getData().get(selectedPosition);
        HcTracker.get().track(trackSource, "select_gear", "click", -1L, TrackUtils.getTrackExtJsonStr(new TrackExtBean("priceId", activeRechargePrice.priceId)));
    }

    public String getTrackSource() {
        return trackSource;
    }

    /**
     * The holders exist only to carry their view bindings to bindView.
     */
    static class SingleItemViewHolder extends BaseViewHolder {
        private final LiveItemSingleOffRechargeBinding binding;

        public SingleItemViewHolder(LiveItemSingleOffRechargeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class MultiItemViewHolder extends BaseViewHolder {
        private final LiveItemMultiOffRechargeBinding binding;

        public MultiItemViewHolder(LiveItemMultiOffRechargeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
