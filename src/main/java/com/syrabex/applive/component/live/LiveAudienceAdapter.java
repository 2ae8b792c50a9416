/*
 * Binds room users into a collapsed row of audience avatars, each drawn as a circular image with a
 * level badge. The level comes from the user's riches value via LevelRuleManager's rules.
 */
package com.syrabex.applive.component.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveItemLiveAudienceCollapsedBinding;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libservice.manager.app.LevelRuleManager;
import com.syrabex.libservice.server.entity.PartyRoomUserBean;

public class LiveAudienceAdapter extends BaseViewBindingAdapter<PartyRoomUserBean, LiveAudienceAdapter.AudienceViewHolder> {

    public LiveAudienceAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected AudienceViewHolder createHolder(ViewGroup parent, int viewType) {
        // Passing false for attach lets the RecyclerView add the item view itself.
        return new AudienceViewHolder(LiveItemLiveAudienceCollapsedBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    protected void bindView(AudienceViewHolder holder, PartyRoomUserBean item) {
        // 获取头像等级
        int richLevel = LevelRuleManager.getInstance().getRichLevel(item.getRichs());
        // Falls back to the placeholder avatar resource.
        holder.binding.imgAvatar.loadCircleImage(item.getHeadUrl(), R.drawable.ic_placeholder_avatar, 0);
        holder.binding.imgAvatar.setPartyLevel(richLevel);
    }

    /**
     * Keeps the binding so bindView reaches the avatar without a view lookup.
     */
    static class AudienceViewHolder extends BaseViewHolder {
        private LiveItemLiveAudienceCollapsedBinding binding;

        public AudienceViewHolder(LiveItemLiveAudienceCollapsedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
