/*
 * Shows a user's photo slots, where a null entry stands for an add button. Null rows show only the
 * add icon, and real photos show a rounded thumbnail and a delete icon. Taps on add, delete and a
 * photo are forwarded to an OnPhotoItemListener. A photo tap also records its position and rebinds
 * the whole list.
 */
package com.syrabex.appuser.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appuser.databinding.UserHomePhotoItemBinding;
import com.syrabex.appuser.ui.view.UserPhotoListView;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libservice.server.entity.UserPhotoBean;
import com.syrabex.libservice.utils.GlideImageUtils;

public class UserPhotoAdapter extends BaseViewBindingAdapter<UserPhotoBean, UserPhotoAdapter.ViewHolder> {
    private UserPhotoListView.OnPhotoItemListener actionListener;
    /**
     * Position of the last tapped photo; -1 until a photo is tapped.
     */
    private int selectedPosition = -1;

    public UserPhotoAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected ViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(UserHomePhotoItemBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    protected void bindView(ViewHolder holder, UserPhotoBean item) {
        // Read at bind time and captured by the click lambda below, so the index reported on a tap
        // is the one the row had when last bound.
        int pos = holder.getAbsoluteAdapterPosition();
        if (item == null) {
            holder.binding.imgPhotoItem.setVisibility(View.GONE);
            holder.binding.imgPhotoItemAdd.setVisibility(View.VISIBLE);
            holder.binding.imgPhotoItemDelete.setVisibility(View.GONE);
        } else {

            holder.binding.imgPhotoItem.setVisibility(View.VISIBLE);
            holder.binding.imgPhotoItemAdd.setVisibility(View.GONE);
            holder.binding.imgPhotoItemDelete.setVisibility(View.VISIBLE);
            GlideImageUtils.loadRoundedImageDefault(holder.binding.imgPhotoItem, item.getPhotoUrl(), 4);
        }
        // Listeners are set on every bind, including on hidden views, so a reused holder always
        // points at its current item.
        holder.binding.imgPhotoItemAdd.setOnClickListener(this::onAddClick);
        // The delete callback receives the item captured here, which is null for the add slot.
        holder.binding.imgPhotoItemDelete.setOnClickListener(v -> onDeleteClick(item, v));
        holder.itemView.setOnClickListener(v -> onItemClick(item, pos, v));
    }


    private void onAddClick(View v) {
        // With no listener set, taps are ignored.
        if (actionListener != null) {
            actionListener.onAddClick();
        }
    }

    private void onDeleteClick(UserPhotoBean item, View v) {
        if (actionListener != null) {
            actionListener.onPhotoDeleteRequest(item);
        }
    }

    private void onItemClick(UserPhotoBean item, int pos, View v) {
        // The add slot cannot be selected; its taps go through onAddClick instead.
        if (item == null) {
            return;
        }
        selectedPosition = pos;
        // Rebinds every row, which also refreshes the positions captured by the click lambdas.
        notifyDataSetChanged(); // 通知适配器更新视图
        if (actionListener != null) {
            actionListener.onPhotoSelected(selectedPosition); // 返回选中的位置
        }
    }

    public void setActionListener(UserPhotoListView.OnPhotoItemListener actionListener) {
        this.actionListener = actionListener;

    }

    public static class ViewHolder extends BaseViewHolder {
        private final UserHomePhotoItemBinding binding;

        public ViewHolder(UserHomePhotoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
