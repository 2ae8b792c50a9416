/*
 * Shows a wish gift card with the gift image and progress, then hides it after a delay. The view
 * starts hidden, and each update shows it and starts the hide timer.
 */
package com.syrabex.applive.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveViewWishGiftBinding
import com.syrabex.libbase.base.view.BaseRxView
import com.syrabex.libbase.utils.rx.RxUtil
import com.syrabex.libservice.server.result.UserWishBean
import com.syrabex.libservice.utils.GlideImageUtils

class WishGiftView(context: Context, attrs: AttributeSet? = null) : BaseRxView<LiveViewWishGiftBinding>(context, attrs) {


    override fun initView() {
        visibility = View.GONE
    }

    @SuppressLint("CheckResult")
    fun startTime() {
        // Each call starts its own timer, so a timer from an earlier update can hide the card
        // before the later update's full delay has passed.
        RxUtil.waitMain(3000)
            .compose(bindUntilEventDetach())
            .subscribe {
                visibility = View.GONE
            }
    }


    fun updateWishGiftInfo(userWishInfo: UserWishBean) {
        GlideImageUtils.loadImageWithPlaceholder(mBinding.imgGift, userWishInfo.giftUrl)
        // Progress reads as "(2/5)" for curIndex 2 and endIndex 5.
        mBinding.tvProgress.text = "(${userWishInfo.curIndex}/${userWishInfo.endIndex})"
        mBinding.tvDescription.text = context.getString(R.string.wish_come_finish)
        visibility = View.VISIBLE
        startTime()
    }

}
