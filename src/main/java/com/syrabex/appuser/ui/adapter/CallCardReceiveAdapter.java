/*
 * Lists call cards to be received from CallCardReceiveBean items. Each row shows the card count
 * and, while time remains, a countdown. The row's selected state marks received items.
 */
package com.syrabex.appuser.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appuser.databinding.UserItemCallCardReceiveBinding;
import com.syrabex.appuser.server.entity.CallCardReceiveBean;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libbase.utils.text.DateUtils;

import java.util.Locale;

/**
 * 通话卡领取
 */
public class CallCardReceiveAdapter extends BaseViewBindingAdapter<CallCardReceiveBean, CallCardReceiveAdapter.CallCardReceiveHolder> {


    static class CallCardReceiveHolder extends BaseViewHolder {
        UserItemCallCardReceiveBinding binding;

        public CallCardReceiveHolder(UserItemCallCardReceiveBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    protected void bindView(CallCardReceiveHolder holder, CallCardReceiveBean item) {
        // Selected marks a received item (isReceive equal to 1); the countdown check below can
        // also switch it on.
        holder.itemView.setSelected(item.getIsReceive() == 1);
        // Uses the default locale, so the count is written in that locale's digits; a count of 3
        // gives "x3 " with a trailing space.
        String text = String.format(Locale.getDefault(), "x%d ", item.getCount());
        holder.binding.tvNum.setText(text);
        // Timer is multiplied by 1000 and subtracted from lastTime, and the result is then divided
        // by 1000 into whole seconds. For example, lastTime 90000 and timer 30 give 60000, so sec
        // is 60 and secToTime(60) is shown.
        long time = item.getLastTime() - (item.getTimer() * 1000);
        int sec = (int) (time / 1000);
        if (sec > 0) {
            String timeStr = DateUtils.secToTime(sec);
            holder.binding.tvTime.setText(timeStr);
            // Integer division truncates, so any remainder from 1000 to 1999 gives sec 1 and marks
            // the row selected even when isReceive is not 1.
            if (sec <= 1) {
                holder.itemView.setSelected(true);
            }
        } else {
            // A remainder under 1000, zero or negative gives sec 0 or less and clears the text, so
            // a recycled row shows no stale countdown.
            holder.binding.tvTime.setText("");
        }
    }

    public CallCardReceiveAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected CallCardReceiveHolder createHolder(ViewGroup group, int viewType) {
        return new CallCardReceiveHolder(UserItemCallCardReceiveBinding.inflate(LayoutInflater.from(mContext),group,false));
    }
}
