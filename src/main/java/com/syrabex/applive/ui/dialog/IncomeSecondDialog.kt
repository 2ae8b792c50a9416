/*
 * A dialog whose only behaviour is closing itself when the confirm button is tapped, with all
 * content coming from the layout.
 */
package com.syrabex.applive.ui.dialog

import android.content.Context
import com.syrabex.applive.databinding.LiveDialogIncomeSecondBinding
import com.syrabex.libbase.base.dialog.BaseDialog
import com.syrabex.libservice.R

class IncomeSecondDialog(context: Context) :
    BaseDialog<LiveDialogIncomeSecondBinding>(context, R.style.dialogStyle) {

    override fun initView() {
        mBinding.tvConfirm.setOnClickListener {
            dismiss()
        }
    }

}
