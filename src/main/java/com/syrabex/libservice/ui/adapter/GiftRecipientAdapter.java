/*
 * Lists the users who can receive a gift, showing each avatar, a host badge for role type 1, and a
 * seat number for users on a mic seat. The row is marked selected when its user id is in the set
 * shared by the caller. The adapter only reads that set, so the caller changes it and then
 * refreshes the adapter.
 */
package com.syrabex.libservice.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libservice.databinding.ItemGiftRecipientBinding;
import com.syrabex.libservice.server.entity.PartyBasicUserBean;
import com.syrabex.libservice.server.entity.PartyRoomUserBean;
import com.syrabex.libservice.utils.GlideImageUtils;

import java.util.List;
import java.util.Set;

/**
 *  Description:  礼物接收人列表适配器
 */
public class GiftRecipientAdapter extends BaseViewBindingAdapter<PartyBasicUserBean, GiftRecipientAdapter.ViewHolder> {
    /**
     * The caller's set, kept as given and only read here.
     */
    private Set<Long> selectedUserIds;

    public GiftRecipientAdapter(@NonNull @NotNull Context context, @NonNull @NotNull List<PartyBasicUserBean> data, Set<Long> selectedUserIds) {
        super(context, data);
        this.selectedUserIds=selectedUserIds;
    }

    @Override
    protected void bindView(ViewHolder holder, PartyBasicUserBean partyBasicUserBean) {
        holder.getAdapterPosition();
        long userId = partyBasicUserBean.getUserId();

        GlideImageUtils.loadCircleImage(holder.binding.imgRecipientAvatar, partyBasicUserBean.getHeadUrl());
        // The badge and number are hidden first because rows are reused; each case below turns on
        // only what applies.
        holder.binding.numberLayout.setVisibility(View.GONE);
        holder.binding.imgRecipientHost.setVisibility(View.GONE);
        if (partyBasicUserBean instanceof PartyRoomUserBean) {
            PartyRoomUserBean partyRoomUserBean = (PartyRoomUserBean) partyBasicUserBean;
            // Role type 1 shows the host badge and the number area.
            if (partyRoomUserBean.getRoleType() == 1) {
                holder.binding.numberLayout.setVisibility(View.VISIBLE);
                holder.binding.imgRecipientHost.setVisibility(View.VISIBLE);
            }
            int micSite = partyRoomUserBean.getMicSite();
            // A seat value of 0 shows no number; other values display one higher, so micSite 3
            // shows "4".
            if (micSite != 0) {
                holder.binding.numberLayout.setVisibility(View.VISIBLE);
                holder.binding.tvNumber.setText(String.valueOf(micSite + 1));
            }
        }
        // The number area and the whole row share the same selected state.
        boolean isSelected = selectedUserIds.contains(userId);
        holder.binding.numberLayout.setSelected(isSelected);
        holder.binding.recipientLayout.setSelected(isSelected);
    }


    @Override
    protected ViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ViewHolder( ItemGiftRecipientBinding.inflate(LayoutInflater.from(mContext),parent,false));
    }

    protected static class ViewHolder extends BaseViewHolder{
        ItemGiftRecipientBinding binding;

        public ViewHolder( ItemGiftRecipientBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
