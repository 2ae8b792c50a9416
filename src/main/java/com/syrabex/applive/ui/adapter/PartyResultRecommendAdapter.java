/*
 * Shows recommended parties as cards, each with a rounded cover poster and its online user count.
 * createHolder inflates the card layout into a holder that keeps its binding, and bindView fills
 * that binding from one PartyHomeBean.
 */
package com.syrabex.applive.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.applive.databinding.LiveItemPartyResultRecommendBinding;
import com.syrabex.applive.server.entiey.PartyHomeBean;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libservice.utils.GlideImageUtils;

/**
 * <pre>
 *     desc   : 发现更多
 * </pre>
 */
public class PartyResultRecommendAdapter extends BaseViewBindingAdapter<PartyHomeBean, PartyResultRecommendAdapter.PartyResultViewHolder> {


    @Override
    protected void bindView(PartyResultViewHolder holder, PartyHomeBean item) {
        // The cover URL is loaded with rounded corners, and 8 is passed as the corner argument.
        GlideImageUtils.loadRoundedImageDefault(holder.binding.imgPoster, item.getCoverUrl(), 8);
        // The count is turned into a String first, because TextView.setText with an int would look
        // it up as a string resource id.
        holder.binding.tvPeopleNum.setText(String.valueOf(item.getOnlineUsers()));
    }

    @Override
    protected PartyResultViewHolder createHolder(ViewGroup parent, int viewType) {
        return new PartyResultViewHolder(LiveItemPartyResultRecommendBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    public PartyResultRecommendAdapter(@NonNull @NotNull Context context) {
        super(context);
    }

    /**
     * Keeps the generated binding so bindView can reach the poster and count views directly.
     */
    static class PartyResultViewHolder extends BaseViewHolder {

        private LiveItemPartyResultRecommendBinding binding;

        public PartyResultViewHolder(LiveItemPartyResultRecommendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
