/*
 * Binds one row of a room gift ranking from a FansRankUser: avatar, flag, name, a level badge,
 * gender and age, a two-digit rank and the coin total. The holder keeps the inflated binding.
 * bindView reads every user field through getUserBasic, so each row needs a non-null user basic.
 * Ranks 1 to 3 get their own text colours, and all other ranks fall back to gray_3.
 */
package com.syrabex.applive.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveItemLiveRoomGiftRankBinding;
import com.syrabex.applive.server.entiey.FansRankUser;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libbase.utils.text.DateUtils;
import com.syrabex.libservice.manager.app.LevelRuleManager;

public class LiveRoomGiftRankAdapter extends BaseViewBindingAdapter<FansRankUser, LiveRoomGiftRankAdapter.GiftRankHolder> {


    public LiveRoomGiftRankAdapter(@NonNull @NotNull Context context) {
        super(context);
    }

    @Override
    protected GiftRankHolder createHolder(ViewGroup parent, int viewType) {
        return new GiftRankHolder(LiveItemLiveRoomGiftRankBinding.inflate(
                LayoutInflater.from(mContext), parent, false));
    }

    @Override
    protected void bindView(GiftRankHolder holder, FansRankUser item) {
        holder.binding.imgAvatar.loadCircleImage(item.getUserBasic().getHeadUrl());
        holder.binding.flagView.setFlag(item.getUserBasic().getCountry());
        holder.binding.tvName.setText(item.getUserBasic().getNickname());
        // Sex 1 shows only the charm badge, computed from charms; any other value shows only the
        // rich badge, computed from richs. Both visibilities are set, so a recycled row never
        // shows both badges.
        if (item.getUserBasic().getSex() == 1) {
            holder.binding.attrCharm.setVisibility(View.VISIBLE);
            holder.binding.attrRich.setVisibility(View.GONE);
            holder.binding.attrCharm.setValue(LevelRuleManager.getInstance().getCharmLevel(item.getUserBasic().getCharms()));
        } else {
            holder.binding.attrRich.setVisibility(View.VISIBLE);
            holder.binding.attrCharm.setVisibility(View.GONE);
            holder.binding.attrRich.setValue(LevelRuleManager.getInstance().getRichLevel(item.getUserBasic().getRichs()));
        }

        // Long.parseLong throws NumberFormatException when the birthday string is null or not a
        // plain integer, so a bad birthday fails the whole bind.
        String age = DateUtils.computeAge(Long.parseLong(item.getUserBasic().getBirthday()));
        holder.binding.genderAgeView.setData(item.getUserBasic().getSex(), age);

        int rankNum = item.getRankNum();
        // Ranks under 10 are zero-padded, e.g. 7 becomes 07 and 12 stays 12, while 0 becomes 00.
        holder.binding.tvRank.setText(rankNum < 10 ? "0" + rankNum : rankNum + "");
        holder.binding.tvDiamond.setText(item.getCurrentCoins() + "");

        // Every case, including the default, sets both colours, so a recycled row that last showed
        // a top-three rank does not keep its colour.
        switch (rankNum){
            case 1:
                holder.binding.tvRank.setTextColor(Color.parseColor("#FF3737"));
                holder.binding.tvDiamond.setTextColor(Color.parseColor("#FF3737"));
                break;
            case 2:
                holder.binding.tvRank.setTextColor(Color.parseColor("#FF7F37"));
                holder.binding.tvDiamond.setTextColor(Color.parseColor("#FF7F37"));
                break;
            case 3:
                holder.binding.tvRank.setTextColor(Color.parseColor("#FFC137"));
                holder.binding.tvDiamond.setTextColor(Color.parseColor("#FFC137"));
                break;
            default:
                holder.binding.tvRank.setTextColor(ContextCompat.getColor(mContext,R.color.gray_3));
                holder.binding.tvDiamond.setTextColor(ContextCompat.getColor(mContext,R.color.gray_3));
                break;
        }
    }

    static class GiftRankHolder extends BaseViewHolder {
        private final LiveItemLiveRoomGiftRankBinding binding;

        public GiftRankHolder(LiveItemLiveRoomGiftRankBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
