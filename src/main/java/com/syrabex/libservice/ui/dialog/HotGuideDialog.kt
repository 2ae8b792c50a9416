/*
 * Shows a full-layout dialog for one HotGuideBean. When initListener runs it fills the
 * description, rank, bonus and bad-rate texts from the bean, and tapping the close icon dismisses
 * the dialog.
 */
package com.syrabex.libservice.ui.dialog

import android.content.Context
import android.view.View
import com.syrabex.libbase.base.dialog.BaseDialog
import com.syrabex.libservice.R
import com.syrabex.libservice.databinding.DialogLayoutHotGuideBinding
import com.syrabex.libservice.server.entity.HotGuideBean

class HotGuideDialog(context: Context, private val hotGuide: HotGuideBean) :
    BaseDialog<DialogLayoutHotGuideBinding>(context, R.style.dialogStyle) {
    override fun initListener() {
        super.initListener()
        mBinding.root.setOnClickListener { onRootClick(it) }
        mBinding.ivClose.setOnClickListener { onCloseClick(it) }

        mBinding.tvDes.text = hotGuide.content
        // Each label is joined to its value with no separator, so any spacing must be in the
        // string resource; a label "Rank " and a rank of 3 render "Rank 3".
        mBinding.tvRank.text = context.getString(R.string.hot_guide_rank) + hotGuide.rank
        mBinding.tvProfit.text = context.getString(R.string.hot_guide_bonus) + hotGuide.flows.bonus
        mBinding.tvStars.text = context.getString(R.string.hot_guide_bad_rate) + hotGuide.flows.badRate

    }

    override fun initView() {
        layoutFull()
    }

    private fun onRootClick(view: View) {

    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
