/*
 * Full-screen guide dialog that closes when its root layout is tapped.
 */
package com.syrabex.applive.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveDialogDiscoverGuideMaleBinding;
import com.syrabex.libbase.base.dialog.BaseDialog;

public class LiveDiscoverMaleGuideDialog extends BaseDialog<LiveDialogDiscoverGuideMaleBinding> {

    public LiveDiscoverMaleGuideDialog(@NonNull Context context) {
        super(context, R.style.dialogStyle);
    }


    @Override
    protected void initView() {
        layoutFull();
        // The root layout covers the whole content, so a tap anywhere on it dismisses the dialog.
        mBinding.rootLayout.setOnClickListener(v -> {
            dismiss();
        });
    }

}
