/*
 * Dialog that shows countdown text supplied by the caller through setCountDownText; it holds the
 * text view from its binding and does no timing of its own.
 */
package com.syrabex.applive.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveDialogCountdownBinding;
import com.syrabex.libbase.base.dialog.BaseDialog;

/**
 * 首次倒计时
 */
public class LiveCountdownDialog extends BaseDialog<LiveDialogCountdownBinding> {

    /**
     * Assigned in findView from the binding, so setCountDownText can only be called after findView
     * has run.
     */
    TextView mTvTime;

    public LiveCountdownDialog(@NonNull Context context) {
        super(context, R.style.dialogStyle);
    }

    private long count = 4;


    @Override
    protected LiveDialogCountdownBinding getViewBinding(@NonNull LayoutInflater inflater) {
        return LiveDialogCountdownBinding.inflate(inflater);
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void findView() {
        super.findView();
        mTvTime=mBinding.tvTime;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_dialog_countdown;
    }


    public void setCountDownText(String time) {
        mTvTime.setText(time);
    }


}
