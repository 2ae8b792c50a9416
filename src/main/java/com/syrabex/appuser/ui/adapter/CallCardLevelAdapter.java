/*
 * Lists call card levels from CallCardLevelBean items. Each row shows the recharge price together
 * with the number of cards, the tokens and the times sent for that level, using a view binding
 * created in createHolder and filled in bindView.
 */
package com.syrabex.appuser.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appuser.databinding.UserItemCallCardLevelBinding;
import com.syrabex.appuser.server.entity.CallCardLevelBean;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;

/**
 * 通话卡等级
 */
public class CallCardLevelAdapter extends BaseViewBindingAdapter<CallCardLevelBean, CallCardLevelAdapter.CallCardLevelHolder> {


    static class CallCardLevelHolder extends BaseViewHolder {

        UserItemCallCardLevelBinding binding;

        public CallCardLevelHolder(UserItemCallCardLevelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Copies the four bean values straight into the row's text views with no formatting.
     */
    @Override
    protected void bindView(CallCardLevelHolder holder, CallCardLevelBean item) {
        holder.binding.tvRecharge.setText(item.getPrice());
        holder.binding.tvNumCard.setText(item.getSendNum());
        holder.binding.tvToken.setText(item.getSendToken());
        holder.binding.tvTimes.setText(item.getSendTimes());
    }

    public CallCardLevelAdapter(@NonNull Context context) {
        super(context);
    }

    /**
     * Inflated without attaching to the parent because RecyclerView adds the row itself.
     */
    @Override
    protected CallCardLevelHolder createHolder(ViewGroup group, int viewType) {
        return new CallCardLevelHolder(UserItemCallCardLevelBinding.inflate(LayoutInflater.from(mContext),group,false));
    }
}
