/*
 * Shows a dialog in the app's dialog style whose only wired behaviour is dismissing itself when
 * the close image is tapped.
 */
package com.syrabex.applive.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveDialogWeeklyDescriptionBinding;
import com.syrabex.libbase.base.dialog.BaseDialog;

public class WeeklyDescriptionDialog extends BaseDialog<LiveDialogWeeklyDescriptionBinding> {


    @Override
    protected void initListener() {
        super.initListener();
        // The close icon is the only listener added here; everything else about the dialog's
        // behaviour comes from the base class.
        mBinding.imgClose.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected void initView() {

    }

    public WeeklyDescriptionDialog(@NonNull Context context) {
        super(context, R.style.dialogStyle);
    }



}
