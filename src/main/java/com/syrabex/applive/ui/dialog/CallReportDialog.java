/*
 * Shows the list of report reasons for a call partner and sends the chosen one to the server. The
 * constructor fills the adapter with the reasons from ReportConstants, and initView attaches it to
 * the recycler. A row tap posts a call report for the stored other user's id with that reason's
 * type. The dialog closes once the request finishes, whether it succeeded or failed.
 */
package com.syrabex.applive.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveDialogCallReportBinding;
import com.syrabex.applive.ui.adapter.CallReportAdapter;
import com.syrabex.libbase.base.dialog.BaseViewBindingDialog;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.constant.ReportConstants;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.ReportBean;
import com.syrabex.libservice.server.request.ReportRequest;

public class CallReportDialog extends BaseViewBindingDialog<LiveDialogCallReportBinding> {

    private final CallReportAdapter mAdapter;

    private final long mOtherUserId;

    public CallReportDialog(@NonNull Context context, long otherUserId) {
        super(context, R.style.dialogStyle);
        mOtherUserId = otherUserId;
        mAdapter = new CallReportAdapter(context);
        mAdapter.setNewData(ReportConstants.getReportList());
    }

    @Override
    protected void initListener() {
        super.initListener();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportBean reportBean = mAdapter.getItem(position);
            // A tap on a position with no item closes the dialog without sending anything.
            if (reportBean == null) {
                dismiss();
                return;
            }
            reportToServer(mOtherUserId, reportBean.getType());
        });
    }

    @SuppressLint("CheckResult")
    private void reportToServer(long otherUserId, int type) {
        // The request is composed with bindUntilEventDestroy, which ties it to the dialog's
        // lifecycle. On error, the exception's own message is shown as the toast.
        ServiceApiRepo.get().report(ReportRequest.createCallReportRequest(otherUserId, type))
                .compose(bindUntilEventDestroy())
                .subscribe(result -> {
                    showToast(getContext().getString(R.string.user_report_done));
                    dismiss();
                }, e -> {
                    showToast(e.getMessage());
                    dismiss();
                });
    }

    @Override
    protected void initView() {
        mBinding.recycler.setLayoutManager(new MyLinearLayoutManager(getContext()));
        mBinding.recycler.setAdapter(mAdapter);
    }
}
