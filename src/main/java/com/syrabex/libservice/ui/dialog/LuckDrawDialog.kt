/*
 * Shows a lucky-draw dialog for recharges. The caller sets luckDrawInfo before initView runs, and
 * initView fills a four-column prize grid, keeps the draw type, shows the day count and pulses the
 * hand image. A click on the button or anywhere on the root sends one RewardLuckDrawRequest with
 * that type. Loading shows on subscribe, and on success or error alike the loading is hidden and
 * this dialog is dismissed. Success opens LuckDrawSuccessDialog with the rewards and posts 1 under
 * tag_luck_draw_update on RxBus; failure shows the error message as a toast.
 */
package com.syrabex.libservice.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.animation.ScaleAnimation
import androidx.recyclerview.widget.GridLayoutManager
import com.syrabex.libbase.base.dialog.BaseLifecycleDialog
import com.syrabex.libservice.R
import com.syrabex.libservice.databinding.UserDialogLuckDrawBinding
import com.syrabex.libservice.server.api.ServiceApiRepo
import com.syrabex.libservice.server.entity.LuckDrawInfoBean
import com.syrabex.libservice.server.entity.RewardLuckDrawBean
import com.syrabex.libservice.server.request.RewardLuckDrawRequest
import com.syrabex.libservice.ui.adapter.LuckDrawGiftAdapter
import com.dalrivel.rxbus.RxBus
import io.reactivex.disposables.Disposable

/**
 * 充值抽奖弹窗
 */
class LuckDrawDialog(context: Context) :
    BaseLifecycleDialog<UserDialogLuckDrawBinding>(context, R.style.dialogStyle) {
    val giftAdapter: LuckDrawGiftAdapter

    var luckDrawInfo: LuckDrawInfoBean? = null
    /**
     * -1 means no draw info was given, so both click handlers do nothing.
     */
    var type = -1


    init {
        giftAdapter = LuckDrawGiftAdapter(mContext)
    }

    private fun onTvLuckDrawClick(view: View?) {
        if (type != -1) {
            requestReward(type)
        }
    }

    private fun onRootClick(view: View?) {
        if (type != -1) {
            requestReward(type)
        }
    }

    @SuppressLint("CheckResult")
    private fun requestReward(type: Int) {
        val request = RewardLuckDrawRequest()
        request.setType(type)
        ServiceApiRepo.get().rewardLuckDraw(request)
            .doOnSubscribe { disposable: Disposable -> this.showLoading(disposable) }
            .doFinally { this.hideLoadingAndDismiss() }
            .compose(bindUntilEventDestroy())
            .subscribe(
                { list: List<RewardLuckDrawBean> -> this.showRewardDialog(list) },
                { throwable: Throwable -> this.showError(throwable) })
    }

    private fun hideLoadingAndDismiss() {
        iBaseViewHideLoading()
        dismiss()
    }

    private fun showRewardDialog(list: List<RewardLuckDrawBean>) {
        val luckDrawSuccessDialog = LuckDrawSuccessDialog(this.mContext)
        luckDrawSuccessDialog.rewards = list
        luckDrawSuccessDialog.show()
        RxBus.get().post(1, "tag_luck_draw_update")
    }

    override fun initView() {
        layoutFull()
        val layoutManager = GridLayoutManager(this.mContext, 4)
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Item 6 spans two of the four columns: items 0-3 fill the first row, and items 4
                // and 5 plus the wide item 6 fill the second.
                return if (position == 6) 2 else 1
            }
        })
        mBinding.rvGift.setLayoutManager(layoutManager)
        mBinding.rvGift.setAdapter(giftAdapter)
        // Clicks on the button and on the root both go through the same type check before a
        // request is sent.
        mBinding.tvLuckDraw.setOnClickListener { view: View? ->
            this.onTvLuckDrawClick(
                view
            )
        }
        val luckDrawInfoBean = luckDrawInfo
        if (luckDrawInfoBean != null) {
            giftAdapter.setNewData(luckDrawInfoBean.getObjects())
            type = luckDrawInfoBean.getType()
            // A day count of 0 is replaced by 14 on the bean itself, so the caller's object
            // changes too.
            if (luckDrawInfoBean.getDay() == 0) {
                luckDrawInfoBean.setDay(14)
            }
            mBinding.tvDate.setText(
                this.context.getString(
                    R.string.luck_draw_recharge_des,
                    luckDrawInfoBean.getDay().toString()
                )
            )
        }

        // 点击别的位置也能抽奖
        mBinding.clRoot.setOnClickListener { view: View? ->
            this.onRootClick(
                view
            )
        }
        // Scales from 1 to 1.2 around the view's top-left corner, which is the default pivot,
        // taking 500 ms each way with REVERSE and repeating forever.
        val scaleAnimation = ScaleAnimation(1f, 1.2f, 1f, 1.2f)
        scaleAnimation.duration = 500
        scaleAnimation.repeatCount = ScaleAnimation.INFINITE
        scaleAnimation.repeatMode = ScaleAnimation.REVERSE
        mBinding.ivHand.startAnimation(scaleAnimation)
    }

    private fun showLoading(disposable: Disposable) {
        iBaseViewShowLoading()
    }

    private fun showError(throwable: Throwable) {
        showToast(throwable.message)
    }
}
