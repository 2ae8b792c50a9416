/*
 * Binds AnchorRankingBean rows of a ranking list. Each row shows an avatar with a sex-based
 * placeholder, an optional flag, the name and coin total. It also shows optional reward text, a
 * charm level badge, online state and a two-digit rank number. The rank shown is the adapter
 * position plus three. The row at absolute position 1 gets a different background from the rest.
 */
package com.syrabex.applive.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveHomeItemRankListBinding;
import com.syrabex.applive.server.entiey.AnchorRankingBean;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libservice.manager.app.LevelRuleManager;
import com.syrabex.libservice.utils.GlideImageUtils;

import java.util.Locale;

public class LiveAnchorRankAdapter extends BaseViewBindingAdapter<AnchorRankingBean, LiveAnchorRankAdapter.ViewHolder> {

    public static class ViewHolder extends BaseViewHolder {
        LiveHomeItemRankListBinding binding;

        public ViewHolder(LiveHomeItemRankListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public LiveAnchorRankAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected ViewHolder createHolder(ViewGroup parent, int viewType) {
        LiveHomeItemRankListBinding binding = LiveHomeItemRankListBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void bindView(ViewHolder holder, AnchorRankingBean bean) {

        // Only the row at absolute position 1 uses this background drawable; every other row gets
        // the plain variant, which also resets recycled holders.
        if (holder.getAbsoluteAdapterPosition() == 1) {
            holder.binding.layoutRankList.setBackgroundResource(R.drawable.selector_item_click_fff_f8_top_25);
        } else {
            holder.binding.layoutRankList.setBackgroundResource(R.drawable.selector_item_click_fff_f8);
        }

        //加载头像
        if (bean.getSex() == 1) {
            // Sex 1 uses the female placeholder; any other value uses the male one.
            GlideImageUtils.loadCircleImageWithPlaceholder(holder.binding.imgAvatar, bean.getCallShowUrl(), R.drawable.ic_placeholder_avatar_female);
        } else {
            GlideImageUtils.loadCircleImageWithPlaceholder(holder.binding.imgAvatar, bean.getCallShowUrl(), R.drawable.ic_placeholder_avatar_male);
        }
        //国旗
        if (TextUtils.isEmpty(bean.getCountry())) {
            // Rows without a country hide the flag view instead of setting an empty flag.
            holder.binding.flagView.setVisibility(View.GONE);
        } else {
            holder.binding.flagView.setVisibility(View.VISIBLE);
            holder.binding.flagView.setFlag(bean.getCountry());
        }
        //昵称
        holder.binding.tvName.setText(bean.getNickname());
        //奖励
        holder.binding.tvBonus.setText(String.valueOf(bean.getCoin()));
        // Reward text appears only for a positive value; for example, 50 shows the localized
        // reward label followed by ":$50". Zero or negative clears the text, so a recycled row
        // shows no old reward.
        if (bean.getRewardValue() > 0) {
            String rewardText = String.format(Locale.getDefault(), mContext.getString(R.string.reward) + ":$%d", bean.getRewardValue());
            holder.binding.tvReward.setText(rewardText);
        } else {
            holder.binding.tvReward.setText("");
        }
        //魅力
        int charmLevel = LevelRuleManager.getInstance().getCharmLevel(bean.getCharms());
        if (charmLevel > 0) {
            holder.binding.attrCharm.setVisibility(View.VISIBLE);
            holder.binding.attrCharm.setValue(charmLevel);
        } else {
            holder.binding.attrCharm.setVisibility(View.GONE);
        }
        // The rank number is the adapter position plus three, zero-padded to two digits: position
        // 0 shows "03" and position 7 shows "10".
        String numStr = String.valueOf(holder.getAdapterPosition() + 3);
        if (numStr.length() < 2) {
            numStr = "0" + numStr;
        }
        holder.binding.tvNum.setVisibility(View.VISIBLE);
        holder.binding.tvNum.setText(numStr);
        //在线状态
        holder.binding.stateView.setState(bean.getState());

        //点击
        holder.addOnClickListener(R.id.layoutRankList);
    }
}
