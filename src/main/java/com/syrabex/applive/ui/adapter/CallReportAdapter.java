/*
 * Renders ReportBean entries as rows of report-reason text using view binding. createHolder
 * inflates one row binding per holder and keeps it on the holder, and bindView fills that row's
 * text from the bean.
 */
package com.syrabex.applive.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.applive.databinding.LiveItemCallReportReasonBinding;
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter;
import com.syrabex.libservice.server.entity.ReportBean;

public class CallReportAdapter extends BaseViewBindingAdapter<ReportBean, CallReportAdapter.CallReportViewHolder> {

    public CallReportAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void bindView(CallReportViewHolder helper, ReportBean reportBean) {
        // The bean carries a string resource id rather than text, so the id is resolved through
        // the adapter's context on each bind.
        helper.binding.tvReason.setText(mContext.getString(reportBean.getStringResId()));
    }

    @Override
    protected CallReportViewHolder createHolder(ViewGroup parent, int viewType) {
        LiveItemCallReportReasonBinding mBinding = LiveItemCallReportReasonBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new CallReportViewHolder(mBinding);
    }

    static class CallReportViewHolder extends BaseViewHolder {
        /**
         * Held so that bindView can reach the row's views directly, without looking them up.
         */
        private LiveItemCallReportReasonBinding binding;

        public CallReportViewHolder(LiveItemCallReportReasonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
