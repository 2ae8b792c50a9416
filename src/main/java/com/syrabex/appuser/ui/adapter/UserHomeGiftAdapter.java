/*
 * Shows gift items with picture, count and, depending on a display type fixed at construction, the
 * gift name. TYPE_COMPACT hides the name and any other value shows it. The holder takes its three
 * views from the binding once.
 */
package com.syrabex.appuser.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appuser.databinding.UserGiftItemBinding;
import com.syrabex.appuser.server.entity.GiftListDetailBean;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libbase.utils.image.glide.GlideApp;

public class UserHomeGiftAdapter extends BaseViewBindingAdapter<GiftListDetailBean, UserHomeGiftAdapter.GiftViewHolder> {

    public static final int TYPE_COMPACT = 1;
    public static final int TYPE_DETAILED = 2;
    /**
     * Set only by the constructor, so moving between compact and detailed needs a new adapter.
     */
    private int displayType;

    public UserHomeGiftAdapter(@NonNull Context context, int type) {
        super(context);
        this.displayType = type;
    }

    @Override
    protected void bindView(GiftViewHolder holder, GiftListDetailBean item) {
        // Visibility is set in both branches because holders are reused across rows.
        if (displayType == TYPE_COMPACT) {
            holder.name.setVisibility(View.GONE);
        } else {
            holder.name.setVisibility(View.VISIBLE);
            holder.name.setText(item.getName());
        }
        // The count is prefixed with x, so an amount of 3 reads "x3".
        holder.countText.setText(String.format("x%s", item.getAmount()));
        // Glide loads the picture URL into the holder's image; a new request on a reused holder
        // replaces the earlier one for that view.
        GlideApp.with(mContext)
                .load(item.getPicUrl())
                .into(holder.image);
    }

    @Override
    protected GiftViewHolder createHolder(ViewGroup parent, int viewType) {
        return new GiftViewHolder(UserGiftItemBinding.inflate(LayoutInflater.from(mContext)));
    }

    static class GiftViewHolder extends BaseViewHolder {
        ImageView image;
        TextView name;
        TextView countText;

        public GiftViewHolder(UserGiftItemBinding binding) {
            super(binding.getRoot());
            this.image = binding.image;
            this.name = binding.name;
            this.countText = binding.tvCount;
        }
    }
}
