/*
 * Fills one income report row per IncomeResult: totals, expected cash, call figures from a nested
 * IncomeCallResult, and counters for subsidies, pay, negative reviews, complaints, party duration,
 * party revenue and single-message bonus. bindView reads everything from the item and writes it
 * straight into the view binding. No state is kept between rows.
 */
package com.syrabex.appuser.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appuser.databinding.UserItemIncomeReportBinding;
import com.syrabex.appuser.server.result.IncomeCallResult;
import com.syrabex.appuser.server.result.IncomeResult;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libbase.utils.text.DateUtils;

/**
 * <pre>
 *     @desc   : 收益详情-收益报表列表
 * </pre>
 */

public class IncomeReportAdapter extends BaseViewBindingAdapter<IncomeResult, IncomeReportAdapter.ReportViewHolder> {

    public IncomeReportAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void bindView(ReportViewHolder holder, IncomeResult item) {
        // "%s" formats through the value's toString, so a null total or expected cash is shown as
        // "null".
        holder.binding.tvTotal.setText(String.format("%s", item.getTotal()));
        holder.binding.tvExpectedDollars.setText(String.format("%s", item.getExpectedCash()));

        // The nested call result must be non-null, since its three fields are read without a
        // check.
        IncomeCallResult callTime = item.getCallTime();
        holder.binding.tvCallTime.setText(callTime.getCallTime());
        holder.binding.tvReceivingOrder.setText(callTime.getWaitingCallTime());
        holder.binding.tvReceivingTime.setText(callTime.getWaitingTime());
        // The date string must hold epoch milliseconds. Long.parseLong throws
        // NumberFormatException on non-numeric text. Only month and day are shown.
        holder.binding.tvDate.setText(DateUtils.formatTime(Long.parseLong(item.getDate()), "MM-dd"));
        holder.binding.tvSubsidiesValue.setText(String.valueOf(item.getPoint()));
        holder.binding.tvPayValue.setText(String.valueOf(item.getBonus()));
        holder.binding.tvNegativeReviewValue.setText(String.valueOf(item.getNegativeCommentUsers()));
        holder.binding.tvComplaintValue.setText(String.valueOf(item.getComplaintUsers()));
        holder.binding.tvPartyDurationValue.setText(String.valueOf(item.getPartyValidDuration()));
        holder.binding.tvPartyRevenueValue.setText(String.valueOf(item.getPartyTotalBonus()));
        holder.binding.tvSingleMsgTotalBonusValue.setText(String.valueOf(item.getSingleMsgTotalBonus()));//单消
    }

    static class ReportViewHolder extends BaseViewHolder {

        UserItemIncomeReportBinding binding;

        public ReportViewHolder(UserItemIncomeReportBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    protected ReportViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout's root layout attributes are not applied and
        // the layout manager supplies default params.
        return new ReportViewHolder(UserItemIncomeReportBinding.inflate(LayoutInflater.from(mContext)));
    }
}
