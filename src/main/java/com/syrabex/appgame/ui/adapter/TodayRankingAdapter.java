/*
 * Binds each entry of today's ranking into a row with avatar, rank number, nickname, token count,
 * gender and age, and a level badge. The rank comes from the holder's absolute adapter position,
 * so rows are numbered by their order in the list and not by any field of the bean. Tapping a row
 * opens that user's home page by user id.
 */
package com.syrabex.appgame.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appgame.R;
import com.syrabex.appgame.databinding.GameItemTodayRankingBinding;
import com.syrabex.appgame.server.entity.TodayRankingBean;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libservice.manager.app.LevelRuleManager;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.utils.GlideImageUtils;

public class TodayRankingAdapter extends BaseViewBindingAdapter<TodayRankingBean, TodayRankingAdapter.TodayRankingHolder> {

    public TodayRankingAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected TodayRankingHolder createHolder(ViewGroup parent, int viewType) {
        return new TodayRankingHolder(GameItemTodayRankingBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    protected void bindView(TodayRankingHolder holder, final TodayRankingBean item) {
        GlideImageUtils.loadCircleImage(holder.binding.imgAvatar, item.getHeadUrl());
        // Only positions 0, 1 and 2 get a backdrop image. The default branch must hide it, because
        // a recycled holder that last showed a top-three row would otherwise keep its backdrop.
        // INVISIBLE keeps the space it takes in the layout.
        switch (holder.getAbsoluteAdapterPosition()) {
            case 0:
                holder.binding.imgAvatarBg.setVisibility(View.VISIBLE);
                holder.binding.imgAvatarBg.setImageResource(R.drawable.game_rank_bg_1);
                break;
            case 1:
                holder.binding.imgAvatarBg.setVisibility(View.VISIBLE);
                holder.binding.imgAvatarBg.setImageResource(R.drawable.game_rank_bg_2);
                break;
            case 2:
                holder.binding.imgAvatarBg.setVisibility(View.VISIBLE);
                holder.binding.imgAvatarBg.setImageResource(R.drawable.game_rank_bg_3);
                break;
            default:
                holder.binding.imgAvatarBg.setVisibility(View.INVISIBLE);
                break;
        }
        // Positions start at zero, so position 0 shows rank "1" and position 9 shows "10".
        holder.binding.tvRank.setText(String.valueOf(holder.getAbsoluteAdapterPosition() + 1));
        holder.binding.tvName.setText(item.getNickname());
        holder.binding.tvToken.setText(String.valueOf(item.getToken()));
        holder.binding.attrView.setGenderAndAge(item.getSex(), item.getBirthday());
        // A sex value of 2 shows the level that LevelRuleManager derives from getRichs(), with
        // first argument 3. Any other value, including 0 or unknown values, shows the level
        // derived from getCharms(), with first argument 2.
        if (item.getSex() == 2) {
            holder.binding.charmRichView.setView(3, LevelRuleManager.getInstance().getRichLevel(item.getRichs()));
        } else {
            holder.binding.charmRichView.setView(2, LevelRuleManager.getInstance().getCharmLevel(item.getCharms()));
        }
        holder.itemView.setOnClickListener(v -> openUserProfile(item, v));
    }

    /**
     * Only the user id is passed to the router.
     */
    private static void openUserProfile(TodayRankingBean item, View view) {
        AppRouter.openUserHome(item.getUserId());
    }


    /**
     * Keeps the generated binding so bindView can reach the row's views directly.
     */
    static class TodayRankingHolder extends BaseViewHolder {
        private GameItemTodayRankingBinding binding;

        public TodayRankingHolder(GameItemTodayRankingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
