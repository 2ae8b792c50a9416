/*
 * Shows a first-recharge reward notice. The two description lines come straight from the
 * NoticeMessage, and its giftId is looked up in the gift catalog held by GiftManager to load the
 * gift picture. If no gift matches, the image view keeps whatever the layout defines.
 */
package com.syrabex.libservice.ui.dialog

import android.content.Context

import com.syrabex.libbase.base.dialog.BaseLifecycleDialog
import com.syrabex.libservice.R
import com.syrabex.libservice.databinding.DialogFirstRechargeRewardBinding
import com.syrabex.libservice.manager.app.GiftManager
import com.syrabex.libservice.manager.database.entity.AllGiftBean
import com.syrabex.libservice.manager.database.entity.GiftBean
import com.syrabex.libservice.manager.message.core.entity.message.notice.NoticeMessage
import com.syrabex.libservice.utils.GlideImageUtils
import com.syrabex.libservice.utils.UrlUtil

/**
 * 首充奖励弹框
 */
class FirstRechargeRewardDialog(context: Context, val noticeMessage: NoticeMessage) :
    BaseLifecycleDialog<DialogFirstRechargeRewardBinding>(context, R.style.dialogStyle) {

    /**
     * Linear search across every group and its list that returns the first bean whose id matches.
     * It returns null when nothing matches or the catalog is empty.
     */
    private fun findGiftById(id: Int): GiftBean? {
        val groupBeans: List<AllGiftBean> = GiftManager.getInstance().allGifts
        for (group in groupBeans) {
            for (bean in group.list) {
                if (id == bean.id) {
                    return bean
                }
            }
        }

        return null
    }

    override fun initView() {
        layoutFullWidth()
        mBinding.tvDes1.text = noticeMessage.content
        mBinding.tvDes2.text = noticeMessage.suffix

        // 加载礼物
        val giftBean: GiftBean? = findGiftById(noticeMessage.giftId)
        if (giftBean != null) {
            GlideImageUtils.loadImageWithPlaceholder(mBinding.ivGift1, UrlUtil.buildImageUrl(giftBean.pic))
        }
    }

}
