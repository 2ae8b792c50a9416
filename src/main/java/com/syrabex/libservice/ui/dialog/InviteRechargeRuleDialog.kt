/*
 * Shows recharge reward rules taken from the user key-value store. The JSON under
 * invite_recharge_json_bean is parsed into InviteRechargeInfoBean. Its ruleDesc fills the
 * description, and each guidedGear entry adds one row. Tapping the root or the close icon
 * dismisses.
 */
package com.syrabex.libservice.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.syrabex.libbase.base.dialog.BaseLifecycleDialog
import com.syrabex.libbase.utils.KVUtil
import com.syrabex.libbase.utils.gson.GsonUtil
import com.syrabex.libservice.R
import com.syrabex.libservice.databinding.DialogInviteRechargeRuleBinding
import com.syrabex.libservice.server.entity.InviteRechargeInfoBean

@SuppressLint("CheckResult")
class InviteRechargeRuleDialog(context: Context) :
    BaseLifecycleDialog<DialogInviteRechargeRuleBinding>(
        context, R.style.dialogStyle
    ) {

    override fun initView() {
        layoutFull()
        mBinding.root.setOnClickListener {
            dismiss()
        }
        val guideInfoJson = KVUtil.getUser("invite_recharge_json_bean", "")
        // An empty stored string, or a parse that yields null, closes the dialog before any view
        // is filled.
        val guideInfoBean = if (!TextUtils.isEmpty(guideInfoJson))
            GsonUtil.fromJson(guideInfoJson, InviteRechargeInfoBean::class.java) else null
        if (guideInfoBean == null) {
            dismiss()
            return
        }
        mBinding.tvDes.text = guideInfoBean.ruleDesc
        guideInfoBean.guidedGear?.forEach {
            // Rows come from layout_item_invite_recharge_rule, and the !! calls throw if either
            // TextView id is missing there. A null guidedGear adds no rows.
            val view = View.inflate(mContext, R.layout.layout_item_invite_recharge_rule, null)
            view.findViewById<TextView>(R.id.tvRechargeLevel)!!.text = it.gear
            view.findViewById<TextView>(R.id.tvRewardBonus)!!.text = it.awardBouns
            mBinding.llItem.addView(view)
        }
        mBinding.ivClose.setOnClickListener { dismiss() }
    }

}
