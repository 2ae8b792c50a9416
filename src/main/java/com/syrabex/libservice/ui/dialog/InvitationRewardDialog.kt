/*
 * Shows a reward notice from one MsgInvitationBean. giftTitle and giftContent fill the texts, and
 * only the first giftDetail entry supplies the icon and the count line. Confirm dismisses the
 * dialog.
 */
package com.syrabex.libservice.ui.dialog

import android.content.Context
import com.blankj.utilcode.util.ConvertUtils
import com.syrabex.libbase.base.dialog.BaseDialog
import com.syrabex.libbase.utils.view.ActivityUtil
import com.syrabex.libservice.R
import com.syrabex.libservice.databinding.DialogInvitationRewardBinding
import com.syrabex.libservice.server.entity.MsgInvitationBean
import com.syrabex.libservice.utils.GlideImageUtils

/**
 * 邀请奖励被接受后弹窗
 */
class InvitationRewardDialog(
    context: Context,
    val msgInvitationBean: MsgInvitationBean
) :
    BaseDialog<DialogInvitationRewardBinding>(
        context, R.style.dialogStyle
    ) {

    override fun initView() {
        mBinding.clipLayout.setRounds(ConvertUtils.dp2px(12f).toFloat())
    }

    override fun initListener() {
        super.initListener()
        // An empty listener, so taps on the root view are consumed and do nothing.
        mBinding.root.setOnClickListener {

        }
        mBinding.tvConfirm.setOnClickListener {
            dismiss()
        }
        mBinding.tvTitle1.text = msgInvitationBean.giftTitle
        mBinding.tvDes1.text = msgInvitationBean.giftContent
        val giftBean = msgInvitationBean.giftDetail.firstOrNull()
        giftBean?.let {
            GlideImageUtils.loadImageWithPlaceholder(mBinding.ivIcon, it.url)
            // A name "Coins" with count 3 gives "Coinsx3". With an empty giftDetail, the icon and
            // this line keep their layout defaults.
            mBinding.tvFreeCount2.text = it.name + "x" + it.count
        }
        if (!ActivityUtil.isLTR()) {
            mBinding.ivHeadBg.scaleX = -1f
        }
    }
}
