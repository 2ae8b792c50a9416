/*
 * Asks whether to leave. Exit finishes the host activity when the context is a BaseActivity and
 * then dismisses, while the other button only dismisses.
 */
package com.syrabex.libservice.ui.dialog

import android.content.Context
import com.syrabex.libbase.base.activity.BaseActivity
import com.syrabex.libbase.base.dialog.BaseDialog
import com.syrabex.libservice.R
import com.syrabex.libservice.databinding.LayoutDialogRechargeBackHintBinding

class RechargeBackHintDialog(val mContext: Context) :
    BaseDialog<LayoutDialogRechargeBackHintBinding>(mContext, R.style.dialogStyle) {

    override fun initView() {
        layoutFullWidth()
        mBinding.tvExit.setOnClickListener {
            if (mContext is BaseActivity<*>) {
                (mContext as BaseActivity<*>).finish()
            }
            dismiss()
        }

        mBinding.tvAgain.setOnClickListener {
            dismiss()
        }
    }

}
