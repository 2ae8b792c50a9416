/*
 * Lists games in a dialog as rounded thumbnails and shows a badge on games whose label is 2.
 */
package com.syrabex.applive.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.applive.databinding.LiveItemPartyGameBinding;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libservice.server.entity.GameBean;
import com.syrabex.libservice.utils.GlideImageUtils;

public class PartyGameDialogAdapter extends BaseViewBindingAdapter<GameBean, PartyGameDialogAdapter.GameHolder> {

    public PartyGameDialogAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void bindView(GameHolder holder, GameBean bean) {
        GlideImageUtils.loadRoundedImageDefault(holder.binding.imgGame, bean.getThumbnail(), 10);
        // Both branches set visibility because holders are recycled, so any label other than 2
        // hides the badge a previous game may have shown.
        if (bean.getLabel() == 2) {
            holder.binding.gameBadge.setVisibility(View.VISIBLE);
        }else {
            holder.binding.gameBadge.setVisibility(View.GONE);
        }
    }

    @Override
    protected GameHolder createHolder(ViewGroup parent, int viewType) {
        LiveItemPartyGameBinding binding = LiveItemPartyGameBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new GameHolder(binding);
    }



    static class GameHolder extends BaseViewHolder {
        private final LiveItemPartyGameBinding binding;

        public GameHolder(LiveItemPartyGameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
