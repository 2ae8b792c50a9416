/*
 * Recharge failure notice that shows a support email address. Tapping copy puts the address on the
 * clipboard and shows a success toast, and the button closes the dialog.
 */
package com.syrabex.libservice.component.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClipboardUtils;
import com.syrabex.libbase.R;
import com.syrabex.libbase.base.dialog.BaseDialog;
import com.syrabex.libservice.databinding.DialogRechargeFailBinding;

public class RechargeFailDialog extends BaseDialog<DialogRechargeFailBinding> {
    public RechargeFailDialog(@NonNull Context context) {
        super(context, R.style.dialogStyle);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBinding.tvCopy.setOnClickListener(v -> {
            ClipboardUtils.copyText(email);
            showToast(getContext().getString(com.syrabex.libservice.R.string.success_copy));
        });
        mBinding.btn.setOnClickListener(v -> dismiss());
    }

    /**
     * The same field is used for the shown text and the clipboard copy, so the two always match.
     */
    private final String email = "support@mail.example";

    @Override
    protected void initView() {
        mBinding.tvEmail.setText(email);
    }
}
