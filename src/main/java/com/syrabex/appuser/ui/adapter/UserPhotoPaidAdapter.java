/*
 * Binds paid photos on a user's home page through view binding and forwards taps to an optional
 * OnPhotoActionListener. Each bind loads the photo with rounded corners when one is present and
 * installs three handlers. The add button reports onAddClick, and the delete button reports
 * onDeleteClick with the bound item. A row tap on a real photo stores its position in
 * selectedPosition, rebinds all rows and reports onPhotoClick with that position.
 */
package com.syrabex.appuser.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appuser.databinding.UserHomePhotoPaidItemBinding;
import com.syrabex.appuser.ui.view.UserPhotoListView;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libservice.server.entity.UserPhotoBean;
import com.syrabex.libservice.utils.ImageLoader;

public class UserPhotoPaidAdapter extends BaseViewBindingAdapter<UserPhotoBean, UserPhotoPaidAdapter.ViewHolder> {

    /**
     * -1 means no row has been tapped yet.
     */
    private int selectedPosition = -1;
    private UserPhotoListView.OnPhotoActionListener listener;

    public UserPhotoPaidAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolder holder, UserPhotoBean item) {
        // Captured by the row-click lambda, so a tap reports the position the row had when it was
        // last bound.
        int adapterPosition = holder.getAdapterPosition();
        if (item != null) {
            ImageLoader.loadRounded(holder.binding.imgPhotoPaidItem, item.getPhotoUrl(), 4);
        }
        // Handlers are replaced on each bind, so a recycled holder acts on the item it now shows.
        holder.binding.imgPhotoPaidItemAdd.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAddClick();
            }
        });
        holder.binding.imgPhotoPaidItemDelete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDeleteClick(item);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (item != null) {
                selectedPosition = adapterPosition;
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onPhotoClick(selectedPosition);
                }
            }
        });
    }

    @Override
    protected ViewHolder createHolder(ViewGroup parent, int viewType) {
        // Passing false leaves the row unattached, so the RecyclerView adds it itself.
        return new ViewHolder(UserHomePhotoPaidItemBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    public void setListener(UserPhotoListView.OnPhotoActionListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends BaseViewHolder {

        private final UserHomePhotoPaidItemBinding binding;

        public ViewHolder(UserHomePhotoPaidItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
