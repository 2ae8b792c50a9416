/*
 * Lists winning records. Each row shows the formatted creation time and the token gain, with a
 * background strip on every odd row. A WinningRecordListener can be stored through
 * setRecordListener.
 */
package com.syrabex.appgame.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appgame.databinding.GameItemWinningRecordBinding;
import com.syrabex.appgame.server.entity.WinningRecordBean;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;

import java.util.Locale;

import app.time.DateFormatter;

public class WinningRecordAdapter extends BaseViewBindingAdapter<WinningRecordBean, WinningRecordAdapter.WinningRecordHolder> {

    /**
     * A callback carrying the total token amount after a record has been added.
     */
    public interface WinningRecordListener {
        void onRecordAdded(long totalToken);
    }

    private WinningRecordListener recordListener;

    public WinningRecordAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected WinningRecordHolder createHolder(ViewGroup parent, int viewType) {
        return new WinningRecordHolder(GameItemWinningRecordBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    protected void bindView(WinningRecordHolder holder, WinningRecordBean item) {
        // Even positions hide the strip and odd positions show it, which gives alternating
        // stripes. Both cases are set explicitly because holders are recycled.
        holder.binding.viewBg.setVisibility(holder.getAbsoluteAdapterPosition() % 2 == 0 ? View.INVISIBLE : View.VISIBLE);
        holder.binding.tvTime.setText(DateFormatter.formatDateTime(item.getCreateTime()));
        // For example, a token value of 50 is shown as "+50 token".
        String text = String.format(Locale.getDefault(), "+%s token", String.valueOf(item.getToken()));
        holder.binding.tvToken.setText(text);
    }


    public void setRecordListener(WinningRecordListener recordListener) {
        this.recordListener = recordListener;
    }

    static class WinningRecordHolder extends BaseViewHolder {
        private GameItemWinningRecordBinding binding;

        WinningRecordHolder(GameItemWinningRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
