/*
 * Full-screen progress dialog whose bar the caller drives with setMaxProgress and setProgress, and
 * which the back key cannot close.
 */
package com.syrabex.appuser.ui.dialog;

import android.content.Context;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserDialogProgressBarBinding;
import com.syrabex.libbase.base.dialog.BaseLifecycleDialog;

public class ProgressBarDialog extends BaseLifecycleDialog<UserDialogProgressBarBinding> {

    public ProgressBarDialog(@NonNull Context context) {
        super(context, R.style.transparentDialogStyle);
    }

    public void setMaxProgress(int max){
        mBinding.progressBar.setMax(max);
    }

    @Override
    protected void initView() {
        layoutFull();
    }


    public void setProgress(int progress){
        mBinding.progressBar.setProgress(progress);
    }


    @Override
    protected void initListener() {
        super.initListener();
        // Returning true for KEYCODE_BACK consumes the back press, so it cannot dismiss the
        // dialog. All other keys return false and are handled normally.
        this.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
    }

}
