/*
 * Lists PostBetBean entries with time, drawn result, stake and prize. The first item carries the
 * header row. The timestamp format adds a year when the entry is older than a fixed threshold. The
 * result string is split on commas and its first three values are shown. Amounts are formatted
 * with thousands grouping by NumberUtil.
 */
package com.syrabex.applive.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.applive.databinding.LiveItemGameHistoryBinding;
import com.syrabex.applive.server.entiey.PostBetBean;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libbase.utils.NumberUtil;

import java.text.SimpleDateFormat;

public class GameBetHistoryAdapter extends BaseViewBindingAdapter<PostBetBean, GameBetHistoryAdapter.GameBetHistoryViewHolder> {
    static class GameBetHistoryViewHolder extends BaseViewHolder {

        private LiveItemGameHistoryBinding binding;

        public GameBetHistoryViewHolder(@NonNull LiveItemGameHistoryBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    public GameBetHistoryAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected GameBetHistoryViewHolder createHolder(ViewGroup parent, int viewType) {
        LiveItemGameHistoryBinding binding = LiveItemGameHistoryBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new GameBetHistoryViewHolder(binding);
    }

    @Override
    protected void bindView(GameBetHistoryViewHolder holder, PostBetBean item) {
        // Only the item at position 0 shows the title and divider; the rest hide them so recycled
        // holders do not keep them.
        if (getPositionByItem(item) == 0) {
            holder.binding.llTitle.setVisibility(View.VISIBLE);
            holder.binding.vLine.setVisibility(View.VISIBLE);
        } else {
            holder.binding.llTitle.setVisibility(View.GONE);
            holder.binding.vLine.setVisibility(View.GONE);
        }
        SimpleDateFormat formatter;
        // Age of the entry in milliseconds. Above the threshold, the date includes a two-digit
        // year; otherwise it has only month and day. Both formats put the time on a new line.
        long mills = System.currentTimeMillis() - item.getCreateTime();
        if (mills > 1471228928L) {
            formatter = new SimpleDateFormat("yy/MM/dd \nHH:mm:ss");//设置日期格式
        } else {
            formatter = new SimpleDateFormat("MM/dd \nHH:mm:ss");//设置日期格式
        }
        String date = formatter.format(item.getCreateTime());
        String result = item.getResult();
        // The result must hold at least three comma-separated integers. parseInt throws on a
        // non-numeric part, and fewer than three parts fail the indexing below. For example,
        // "1,4,6" is shown as "1 4 6".
        String[] strList = result.split(",");
        int drawList[] = new int[strList.length];
        for (int i = 0; i < strList.length; i++) {
            drawList[i] = Integer.parseInt(strList[i]);
        }
        holder.binding.tvTime.setText(date);
        holder.binding.tvResult.setText(strList[0] + " " + strList[1] + " " + strList[2]);
        holder.binding.tvBet.setText(NumberUtil.num2thousand(item.getCoin() + ""));
        holder.binding.tvPrize.setText(NumberUtil.num2thousand(item.getRewardAmount() + ""));
    }
}
