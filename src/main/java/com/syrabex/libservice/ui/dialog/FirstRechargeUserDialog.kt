/*
 * Shows the first-recharge gift offer with up to two reward rows, a call reward and a praise
 * reward, plus a countdown to the end of the day. initView fills each row only when its name is
 * non-empty and hides it otherwise. It looks up each row's picture in GiftManager's catalog. A
 * coroutine on the main dispatcher refreshes the countdown every second, then dismisses the dialog
 * and fires onCountdownEnd when time runs out. onDetachedFromWindow cancels the scope and clears
 * it.
 */
package com.syrabex.libservice.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.core.view.isVisible

import com.syrabex.libbase.base.dialog.BaseLifecycleDialog
import com.syrabex.libbase.utils.LanguageUtil
import com.syrabex.libservice.R
import com.syrabex.libservice.databinding.DialogFirstRechargeUserBinding
import com.syrabex.libservice.manager.app.GiftManager
import com.syrabex.libservice.manager.database.entity.AllGiftBean
import com.syrabex.libservice.manager.database.entity.GiftBean
import com.syrabex.libservice.server.entity.FirstRechargeUserInfoBean
import com.syrabex.libservice.utils.GlideImageUtils
import com.syrabex.libservice.utils.UrlUtil

import app.time.DateFormatter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 充值送礼弹框
 */
class FirstRechargeUserDialog(context: Context, val bean: FirstRechargeUserInfoBean) :
    BaseLifecycleDialog<DialogFirstRechargeUserBinding>(context, R.style.dialogStyle) {

    /**
     * Invoked only after the countdown dismisses the dialog, not when the user taps the content to
     * close it.
     */
    public var onCountdownEnd: (() -> Unit)? = null

    /**
     * Nullable so it can be cleared after cancellation; the launch in initView uses ?. and is
     * skipped once the scope is null.
     */
    private var scope: CoroutineScope? = CoroutineScope(Dispatchers.Main)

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
        layoutFull()
        mBinding.clContent.setOnClickListener { onContentClick(it) }
        // 拨打通话
        if (!TextUtils.isEmpty(bean.callName)) {
            mBinding.clGift1.isVisible = true
            mBinding.tvGiftDes1.isVisible = true
            // The check mark marks the call task as already completed.
            mBinding.ivFinish1.isVisible = bean.durationStatus
            //礼物价格
            mBinding.tvGiftToken1.text = bean.callPrice.toString()
            // The bar uses the raw duration against askDuration, while the label below caps the
            // shown value at 180.
            mBinding.pbCallTime.max = bean.askDuration
            mBinding.pbCallTime.progress = bean.duration

            // For example, duration 240 with askDuration 300 shows "180/300" while the bar sits at
            // 240 of 300.
            val duration = if (bean.duration <= 180)
                bean.duration else 180
            mBinding.tvCallTimePro.text = "${duration}/${bean.askDuration}"

            var name = bean.callName
            var price = bean.callPrice.toString()

            //中文显示方式和英文不一样
            if (LanguageUtil.isCurrentZhTw()) {
                val tmp = name
                name = price
                price = tmp
            }

            // askDuration is divided by 60 with integer division, e.g. 300 gives "5" and 90 gives
            // "1".
            mBinding.tvGiftDes1.text = mContext.getString(R.string.first_recharge_gift_des1,
                (bean.askDuration / 60).toString(), name, price)

            // 加载礼物
            val giftBean: GiftBean? = findGiftById(bean.callGift)
            if (giftBean != null) {
                GlideImageUtils.loadRoundedImageDefault(mBinding.ivGift1, UrlUtil.buildImageUrl(giftBean.pic), 8)
            }
        } else {
            mBinding.clGift1.isVisible = false
            mBinding.tvGiftDes1.isVisible = false
        }

        // 赞
        if (!TextUtils.isEmpty(bean.praiseName)) {
            mBinding.clGift2.isVisible = true
            mBinding.tvGiftDes2.isVisible = true
            mBinding.ivFinish2.isVisible = bean.praiseStatus
            //礼物价格
            mBinding.tvGiftToken2.text = bean.praisePrice.toString()

            var name = bean.praiseName
            var price = bean.praisePrice.toString()

            if (LanguageUtil.isCurrentZhTw()) {
                val tmp = name
                name = price
                price = tmp
            }

            mBinding.tvGiftDes2.text = mContext.getString(R.string.first_recharge_gift_des2, name, price)

            // 加载礼物
            val giftBean: GiftBean? = findGiftById(bean.gradeGift)
            if (giftBean != null) {
                GlideImageUtils.loadRoundedImageDefault(mBinding.ivGift2, UrlUtil.buildImageUrl(giftBean.pic), 8)
            }
        } else {
            mBinding.clGift2.isVisible = false
            mBinding.tvGiftDes2.isVisible = false
        }

        // 倒计时
        scope?.launch {
            val builder = StringBuilder()
            // The end point is measured once at launch. Each tick subtracts the elapsed wall-clock
            // time, so a late delay does not make the shown time drift.
            val millisInFuture: Long = DateFormatter.getMillisUntilEndOfDay()
            val currentTimeMillis = System.currentTimeMillis()
            while (isActive) {
                val time = millisInFuture - (System.currentTimeMillis() - currentTimeMillis)
                mBinding.tvDownTime.text = DateFormatter.formatDuration("", time, builder)
                delay(1000)
                // 时间结束
                if (time <= 0) {
                    dismiss()
                    onCountdownEnd?.invoke()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the countdown so it no longer writes to the binding after the window is gone.
        scope?.cancel()
        scope = null
    }

    private fun onContentClick(v: View) {
        dismiss()
    }
}
