/*
 * Lays out the daily reward tiles. Each tile shows a received or unreceived icon, its count as "x"
 * plus the number, and "day" plus its code. The tile's index in the list picks the colours: index
 * 6 gets a gradient background with white day text, indices 0, 2 and 5 get one solid colour, and
 * the rest get another.
 */
package com.syrabex.libservice.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.ItemLuckDrawGiftBinding;
import com.syrabex.libservice.server.entity.LuckDrawObject;
import com.noober.background.drawable.DrawableCreator;

/**
 * 抽奖礼物
 */
public class LuckDrawGiftAdapter extends BaseViewBindingAdapter<LuckDrawObject, LuckDrawGiftAdapter.LuckDrawGiftViewHolder> {
    public LuckDrawGiftAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected LuckDrawGiftViewHolder createHolder(ViewGroup parent, int viewType) {
        return new LuckDrawGiftViewHolder(ItemLuckDrawGiftBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    protected void bindView(LuckDrawGiftViewHolder holder, LuckDrawObject item) {
        // The index comes from looking up the item in the data, not from the holder, and it drives
        // all the colour choices below.
        int position = getPositionByItem(item);
        // 设置icon
        if (item.getReceived()) {
            holder.binding.ivIcon.setImageResource(R.drawable.luck_draw_gift2);
        } else {
            holder.binding.ivIcon.setImageResource(R.drawable.luck_draw_gift1);
        }
        // 设置数量
        holder.binding.tvCount.setText("x" + item.getCount());
        // Only index 6 uses white day text, to contrast with its gradient; every other tile uses
        // the dark red text colour.
        if (position == 6) {
            holder.binding.tvDay.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            holder.binding.tvDay.setTextColor(Color.parseColor("#FFCE0000"));
        }
        if (position == 6) {
            holder.binding.getRoot().setBackground(new DrawableCreator.Builder()
                    .setGradientColor(Color.parseColor("#FFFFAD77"), Color.parseColor("#FFFF6E2D"))
                    .setCornersRadius(ConvertUtils.dp2px(4f)).build());
        } else if (position == 0
                || position == 2
                || position == 5) {
            holder.binding.getRoot().setBackground(new DrawableCreator.Builder()
                    .setSolidColor(Color.parseColor("#FFF3D6C1"))
                    .setCornersRadius(ConvertUtils.dp2px(4f)).build());
        } else {
            holder.binding.getRoot().setBackground(new DrawableCreator.Builder()
                    .setSolidColor(Color.parseColor("#FFF3EBC1"))
                    .setCornersRadius(ConvertUtils.dp2px(4f)).build());
        }
        // The day label comes from the item's code, not from its position.
        holder.binding.tvDay.setText("day" + item.getCode());
    }

    static class LuckDrawGiftViewHolder extends BaseViewHolder {
        ItemLuckDrawGiftBinding binding;

        public LuckDrawGiftViewHolder(ItemLuckDrawGiftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
