/*
 * Shows a recharge discount notice with a horizontal list of rewards and a join button. initView
 * sets the horizontal layout manager. bindNotice fills the title, hint and rewards and stores
 * linkUrl, which the tvJoin click reads later, so the button opens whatever link was bound most
 * recently.
 */
package com.syrabex.appuser.ui.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrabex.appuser.databinding.UserDialogRechargeDiscountBinding
import com.syrabex.appuser.ui.adapter.RechargeDiscountAdapter
import com.syrabex.libbase.base.dialog.BaseDialog
import com.syrabex.libservice.R
import com.syrabex.libservice.router.AppRouter
import com.syrabex.libservice.server.entity.VipRechargeNoticeBean

class RechargeDiscountDialog(context: Context) :
    BaseDialog<UserDialogRechargeDiscountBinding>(context, R.style.dialogStyle) {
    /**
     * Holds the link from the last bindNotice call until tvJoin is tapped.
     */
    var linkUrl = ""

    fun bindNotice(vipRechargeNotice: VipRechargeNoticeBean) {
        linkUrl = vipRechargeNotice.linkUrl

        // Each bindNotice call creates a new adapter and replaces the previous one on the list.
        val rechargeDiscountAdapter = RechargeDiscountAdapter(mContext)
        mBinding.rechargeDiscountRecycler.adapter = rechargeDiscountAdapter
        mBinding.tvTopTitle.text = vipRechargeNotice.popUpNotice.title
        mBinding.tvRechargeHint.text = vipRechargeNotice.popUpNotice.desc
        rechargeDiscountAdapter.setNewData(vipRechargeNotice.popUpNotice.rewards)
    }

    override fun initListener() {
        super.initListener()

        mBinding.tvJoin.setOnClickListener {
            // The link is opened first and the dialog is then dismissed.
            AppRouter.openUrlSimple(linkUrl)
            dismiss()
        }
    }

    override fun initView() {
        val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rechargeDiscountRecycler.layoutManager = layoutManager
    }


}
