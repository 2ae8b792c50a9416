/*
 * Shows the invitation rules dialog at full screen width, with its fourth description line filled
 * in from rewardDay.
 */
package com.syrabex.appuser.ui.dialog

import android.content.Context
import android.view.ViewGroup
import com.syrabex.appuser.databinding.DialogInvitationRuleBinding
import com.syrabex.libbase.base.dialog.BaseDialog
import com.syrabex.libservice.R

/**
 * 邀请规则
 */
class InvitationRuleDialog(context: Context, val rewardDay: Int) :
    BaseDialog<DialogInvitationRuleBinding>(context, R.style.dialogStyle) {
    override fun initView() {
        if (window != null) {
            window!!.setLayout(
                // 设置对话框宽度
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // rewardDay fills two placeholders in invitation_rule_des4, so a rewardDay of 7 puts "7"
        // in both.
        mBinding.tvDes4.text =mContext.getString(R.string.invitation_rule_des4,rewardDay.toString(),rewardDay.toString())
    }
}
