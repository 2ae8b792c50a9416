/*
 * Feeds an endlessly scrolling list of winner notices. Once any data exists, the reported count is
 * Integer.MAX_VALUE, and each position is folded back onto the real items with a modulo. The list
 * therefore keeps cycling through the same entries. Each row shows the avatar and a localized
 * notice string filled with the nickname and the token amount.
 */
package com.syrabex.appgame.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appgame.R;
import com.syrabex.appgame.databinding.GameItemWinningNoticeBinding;
import com.syrabex.appgame.server.entity.WinningNoticeBean;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libservice.utils.GlideImageUtils;

import java.util.Locale;

public class WinningNoticeAdapter extends BaseViewBindingAdapter<WinningNoticeBean, WinningNoticeAdapter.WinningNoticeHolder> {

    @Override
    public int getItemViewType(int position) {
        int count = getHeaderLayoutCount() + getData().size();
        // The position is folded onto the header count plus the data size before asking the base
        // class. For example, with 3 items and no header, position 7 maps to 7 % 3 = 1. A count of
        // 0 uses 1 as the divisor, so the modulo never divides by zero.
        return super.getItemViewType(position % (count <= 0 ? 1 : count));
    }

    @Override
    public int getItemCount() {
        // Reports an effectively unlimited size once data exists so the list can keep scrolling;
        // real items come from wrapping in getItem.
        return getData().isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Nullable
    @Override
    public WinningNoticeBean getItem(int position) {
        // For example, position 10 with 4 items gives index 2. With an empty list this would
        // divide by zero, but getItemCount reports 0 then.
        position %= getData().size();
        return getData().get(position);
    }

    public WinningNoticeAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected WinningNoticeHolder createHolder(ViewGroup parent, int viewType) {
        return new WinningNoticeHolder(GameItemWinningNoticeBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    protected void bindView(WinningNoticeHolder holder, WinningNoticeBean item) {
        // The resource string gets the nickname as its first argument and the token, already
        // turned into text, as its second.
        String text = String.format(Locale.getDefault(), mContext.getString(R.string.game_lucky_turntable_notice),
                item.getNickName(),
                String.valueOf(item.getToken()));
        holder.binding.text.setText(text);
        GlideImageUtils.loadCircleImage(holder.binding.imgAvatar, item.getHeadUrl());
    }


    static class WinningNoticeHolder extends BaseViewHolder {
        private GameItemWinningNoticeBinding binding;

        public WinningNoticeHolder(GameItemWinningNoticeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
