/*
 * Shows premium photo tiles whose look depends on a mode set from outside and on each photo's pay,
 * review and selection state. A null item is an add tile with every overlay hidden. In modes 2 and
 * 4, photos show a delete icon, plus a review cover while under review. In mode 5, photos show a
 * selector and a selection number. Any other mode shows paid photos sharp and unpaid ones blurred
 * with the price. Clicks on the add, delete, image and selector views are registered as child
 * clicks for the host to handle.
 */
package com.syrabex.appuser.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserHomePhotoPremiumItemBinding;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.server.entity.UserPhotoBean;
import com.syrabex.libservice.utils.GlideImageUtils;

import java.util.List;

public class UserPhotoPremiumAdapter extends BaseViewBindingAdapter<UserPhotoBean, UserPhotoPremiumAdapter.ViewHolder> {

    /**
     * Read on every bind. It stays 0 until setMode is called, and 0 falls into the pay-based
     * branch.
     */
    private int mode;

    public UserPhotoPremiumAdapter(@NonNull Context context) {
        super(context);
    }


    public UserPhotoPremiumAdapter(@NonNull Context context, @NonNull List<UserPhotoBean> list) {
        super(context, list);
    }

    @Override
    protected ViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(UserHomePhotoPremiumItemBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    protected void bindView(ViewHolder holder, UserPhotoBean item) {
        // The price comes from the shared app config, not from the item, so every tile shows the
        // same value.
        holder.binding.tvPhotoPremiumPrice.setText(String.valueOf(HawkConfigManager.getInstance().getConfig().getPhotoLibraryPrice()));
        if (item == null) {
            holder.binding.imgPhotoPremiumItem.setVisibility(View.GONE);
            holder.binding.imgPhotoPremiumItemAdd.setVisibility(View.VISIBLE);
            holder.binding.photoPremiumItemReviewCover.setVisibility(View.GONE);
            holder.binding.tvReview.setVisibility(View.GONE);
            holder.binding.imgPhotoPremiumItemDelete.setVisibility(View.GONE);
            holder.binding.layoutPrice.setVisibility(View.GONE);
            holder.binding.imgPhotoPremiumSelector.setVisibility(View.GONE);
            holder.binding.tvSelectedIndex.setVisibility(View.GONE);
        } else {
            holder.binding.imgPhotoPremiumItem.setVisibility(View.VISIBLE);

            // 状态 0 或 9 视为审核中
            boolean review = item.getPhotoStatus() == 0 ||
                    item.getPhotoStatus() == 9;
            //编辑模式
            if (mode == 2 || mode == 4) {
                // These modes always load the unblurred image. Under review the cover and review
                // text show and the price is hidden; otherwise the price shows. For example,
                // status 9 in mode 2 gives the cover and review label with no price.
                GlideImageUtils.loadRoundedImageDefault(holder.binding.imgPhotoPremiumItem, item.getPhotoUrl(), 4);
                holder.binding.imgPhotoPremiumItemAdd.setVisibility(View.GONE);
                holder.binding.imgPhotoPremiumItemDelete.setVisibility(View.VISIBLE);
                holder.binding.tvReview.setVisibility(review ? View.VISIBLE : View.GONE);
                holder.binding.photoPremiumItemReviewCover.setVisibility(review ? View.VISIBLE : View.GONE);
                holder.binding.layoutPrice.setVisibility(review ? View.GONE : View.VISIBLE);
            } else if (mode != 5) {
                // Paid photos load unblurred with the price INVISIBLE, keeping its space. Unpaid
                // ones load blurred with the price visible.
                if (item.isPay()) {
                    GlideImageUtils.loadRoundedImageDefault(holder.binding.imgPhotoPremiumItem, item.getPhotoUrl(), 8);
                    holder.binding.layoutPrice.setVisibility(View.INVISIBLE);
                } else {
                    GlideImageUtils.loadBlurRoundImage(holder.binding.imgPhotoPremiumItem, item.getPhotoUrl(), 8);
                    holder.binding.layoutPrice.setVisibility(View.VISIBLE);
                }
                // Add, delete and review decorations are hidden in this branch whatever the
                // photo's status.
                holder.binding.imgPhotoPremiumItemAdd.setVisibility(View.GONE);
                holder.binding.imgPhotoPremiumItemDelete.setVisibility(View.GONE);
                holder.binding.tvReview.setVisibility(View.GONE);
                holder.binding.photoPremiumItemReviewCover.setVisibility(View.GONE);
            } else {
                // Selection mode. The selector is hidden while the photo is under review and
                // otherwise reflects item.isSelected.
                GlideImageUtils.loadRoundedImageDefault(holder.binding.imgPhotoPremiumItem, item.getPhotoUrl(), 4);
                holder.binding.imgPhotoPremiumItemAdd.setVisibility(View.GONE);
                holder.binding.imgPhotoPremiumItemDelete.setVisibility(View.GONE);
                holder.binding.tvReview.setVisibility(review ? View.VISIBLE : View.GONE);
                holder.binding.photoPremiumItemReviewCover.setVisibility(review ? View.VISIBLE : View.GONE);
                holder.binding.imgPhotoPremiumSelector.setVisibility(review ? View.GONE : View.VISIBLE);
                holder.binding.imgPhotoPremiumSelector.setSelected(item.isSelected());
                holder.binding.tvSelectedIndex.setVisibility(item.getSelectedIndex() != 0 ? View.VISIBLE : View.VISIBLE);
                // An index of 0 leaves the text empty; for example, index 2 shows "2".
                holder.binding.tvSelectedIndex.setText(item.getSelectedIndex() != 0 ? String.valueOf(item.getSelectedIndex()) : "");
                // The price shows only for photos that are unpaid and not under review; a paid
                // photo or one in review hides it.
                holder.binding.layoutPrice.setVisibility((item.isPay() | review) ? View.GONE : View.VISIBLE);
            }
        }
        // Registered on every bind, including on hidden views, so the same ids are clickable
        // targets in every mode.
        holder.addOnClickListener(R.id.imgPhotoPremiumItemAdd);
        holder.addOnClickListener(R.id.imgPhotoPremiumItemDelete);
        holder.addOnClickListener(R.id.imgPhotoPremiumItem);
        holder.addOnClickListener(R.id.imgPhotoPremiumSelector);
    }


    public void setMode(int mode) {
        this.mode = mode;
    }

    public static class ViewHolder extends BaseViewHolder {
        private final UserHomePhotoPremiumItemBinding binding;

        public ViewHolder(UserHomePhotoPremiumItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
