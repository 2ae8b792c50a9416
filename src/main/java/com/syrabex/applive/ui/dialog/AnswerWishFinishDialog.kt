/*
 * Shows a full-screen wish-finished dialog that closes itself. initView fills the progress bar to
 * 10 of 10, plays a looping animation loaded from a locally stored resource, and lets a tap on
 * that animation dismiss the dialog at once. setWishGiftData then fills the gift image, progress
 * text and title, and starts the three-second timer, so the timer runs only once data has been
 * set.
 */
package com.syrabex.applive.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveDialogAnswerWishBinding
import com.syrabex.libbase.base.dialog.BaseLifecycleDialog
import com.syrabex.libbase.utils.image.DownloadImageUtil
import com.syrabex.libbase.utils.image.ImageUtil
import com.syrabex.libbase.utils.rx.RxUtil
import com.syrabex.libservice.server.result.UserWishBean
import com.syrabex.libservice.utils.GlideImageUtils

/**
 * 心愿完成弹框，显示3秒后自动关闭
 */
class AnswerWishFinishDialog(context: Context) : BaseLifecycleDialog<LiveDialogAnswerWishBinding>(context, R.style.wishDialogStyle) {

    var mBinding: LiveDialogAnswerWishBinding = LiveDialogAnswerWishBinding.inflate(layoutInflater)

    override fun initView() {
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mBinding.progressView.setProgress(10, 10)
        // 数据加载进动画
        val localImageResource = ImageUtil.getLocalImageResource(DownloadImageUtil.LIVE_FINISH_WISH_VIEW)
        mBinding.animatorView.loadFile(localImageResource)
        mBinding.animatorView.setLoop(true)

        mBinding.animatorView.setOnClickListener {
            dismiss()
        }
    }

    fun setWishGiftData(userWisBean: UserWishBean, isMy: Boolean) {

        GlideImageUtils.loadGifImage(mBinding.imgGift, userWisBean.giftUrl)
        // The count is shown as lastEndIndex over itself, e.g. 5 gives "5/5", and the span colors
        // just the leading "5", its length taken from the same number's string.
        val progressText = SpannableString(userWisBean.lastEndIndex.toString() + "/" + userWisBean.lastEndIndex)
        progressText.setSpan(ForegroundColorSpan(Color.parseColor("#FF67AB")),
            0,
            userWisBean.lastEndIndex.toString().length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mBinding.tvProgress.setText(progressText)
        // isMy picks the title: the own-wish text or the text shown to other viewers.
        if (isMy) {
            mBinding.tvTitle.text = context.resources.getString(R.string.enter_the_next)
        } else {
            mBinding.tvTitle.text = context.resources.getString(R.string.wish_finish_reward_other)
        }
        startTime()
    }


    @SuppressLint("CheckResult")
    fun startTime() {
        // After 3000 ms on the main thread the dialog dismisses; bindUntilEventDestroy ties the
        // wait to the dialog's lifecycle.
        RxUtil.waitMain(3000L).compose(bindUntilEventDestroy())
            .subscribe { dismiss() }

    }
}
