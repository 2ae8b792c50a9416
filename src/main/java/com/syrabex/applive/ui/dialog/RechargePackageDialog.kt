/*
 * Shows a recharge package offer popup built from a RechargePackageBean. It fills the price, gift
 * and prop views from rechargeRewardVo, spins an icon, and tracks both the popup and the button
 * click. A countdown LiveData in the activity-scoped RechargePackageTipsViewModel drives the
 * remaining-time text and closes the dialog when it reaches zero. Pressing the submit area saves
 * the stored baseTagCallSource value, overwrites it, and starts a Google Pay recharge for the
 * offer's priceId; dismiss writes the saved value back and detaches the countdown observer. A bus
 * event carrying a matching priceId also dismisses the dialog.
 */
package com.syrabex.applive.ui.dialog

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.NumberUtils
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveRechargePackageDialogBinding
import com.syrabex.applive.helper.RechargePackageTipsViewModel
import com.syrabex.applive.server.result.RechargePackageBean
import com.syrabex.common.ext.clickWithTrigger
import com.syrabex.libbase.base.dialog.BaseDialog
import com.syrabex.libbase.utils.KVUtil
import com.syrabex.libservice.manager.recharge.GooglePayRechargeManager
import com.syrabex.libservice.utils.GlideImageUtils
import com.syrabex.libservice.utils.UserUtil
import com.luck.picture.lib.utils.DateUtils
import com.symeto.tracker.HcTracker
import com.symeto.tracker.bean.TrackExtBean
import com.symeto.tracker.utils.TrackUtils
import com.dalrivel.rxbus.Subscribe
import com.dalrivel.rxbus.ThreadMode

class RechargePackageDialog(
    val activity: FragmentActivity,
    private val rechargeBean: RechargePackageBean
) :
    BaseDialog<LiveRechargePackageDialogBinding>(
        activity,
        R.style.dialogStyle) {
    /**
     * Scoped to the activity, so the countdown it holds is shared with anything else that uses the
     * same activity rather than owned by this dialog.
     */
    private var rpViewModel: RechargePackageTipsViewModel = ViewModelProvider(activity).get(RechargePackageTipsViewModel::class.java)
    /**
     * Kept so that dismiss can detach exactly the observer registered in initView.
     */
    private var dialogObserver: Observer<Int>? = null
    /**
     * Value of baseTagCallSource read just before a recharge starts; it stays 0 if submit was
     * never pressed, and dismiss writes it back either way.
     */
    private var oldCallSource:Int = 0
    override fun dismiss() {
        super.dismiss()
        // The observer was registered against the activity lifecycle, so without this removal it
        // would keep updating views and calling dismiss after the dialog has closed.
        dialogObserver?.let { rpViewModel.countdown_.removeObserver(it) }
        KVUtil.put("baseTagCallSource", oldCallSource)
    }

    override fun initView() {
        HcTracker.get()
            .track(
                "room_first_recharge",
                "popup",
                "null",
                -1,
                TrackUtils.getTrackExtJsonStr(
                    TrackExtBean("popup_date", System.currentTimeMillis()),
                    TrackExtBean("gift_type", getGiftPackage()),
                    TrackExtBean("user_id", UserUtil.getUserId2())
                )
            )
        // Records a per-user flag under this key each time the dialog is set up.
        KVUtil.putUser("recharge_package_timing_key", true)
        layoutFull()
        setCanceledOnTouchOutside(false)
        mBinding.apply {
            val animation = AnimationUtils.loadAnimation(context, R.anim.live_recharge_package_rotate)
            animation.interpolator = LinearInterpolator() // 设置线性插值器
            animation.repeatCount = Animation.INFINITE // 动画无限重复
            animIcon.startAnimation(animation)

            // The price, gift and prop views are only filled when rechargeRewardVo is present;
            // otherwise they are left untouched.
            rechargeBean.rechargeRewardVo?.let { bean ->
                firstName.text = bean.giftName
                secondName.text = bean.propName
                bean.apply {
                    var price = originalPrice.toString()
                    // The original price is followed by a dollar sign, e.g. originalPrice 9.99
                    // gives "9.99$": indices 0 to 4 get 12sp and a strikethrough, and the sign at
                    // index 4 gets 9sp.
                    val builder = SpannableStringBuilder("$price" + "$")
                    val sizeSpan = AbsoluteSizeSpan(12, true)
                    val strikeSpan = StrikethroughSpan()
                    builder.setSpan(sizeSpan, 0, price.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.setSpan(strikeSpan, 0, price.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val sizeSpan2 = AbsoluteSizeSpan(9, true)
                    builder.setSpan(sizeSpan2, price.length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    originalPriceTv.text = builder
                    // The sale price is built the same way, but the digits get 25sp and the sign
                    // gets 18sp, e.g. "4.99$".
                    val realPriceBuilder = SpannableStringBuilder()
                    realPriceBuilder.append(
                        this.realPrice.toString(),
                        AbsoluteSizeSpan(25, true),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    realPriceBuilder.append(
                        "$",
                        AbsoluteSizeSpan(18, true),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    currentPriceTv.text = realPriceBuilder
                    firstGive.text = "x" + this.giftNum.toString() + " "
                    secondGive.text = "x" + invalidDay.toString() + "days "
                    firstToken.text = giftPrice.toString()
                    GlideImageUtils.loadImageWithPlaceholder(firstImage,giftUrl)
                    GlideImageUtils.loadImageWithPlaceholder(secondImage,propUrl)
                    // A null realWorth falls back to 0 before it is formatted with no decimal
                    // places into the tips string.
                    subtitle.text = context.resources.getString(R.string.live_recharge_package_tips, NumberUtils.format(realWorth?.toFloat()?:0f,true,0) )

                }
            }
            // The emitted value is treated as seconds, so it is multiplied by 1000 for the
            // formatter; a value of 0 hides the timer text and closes the dialog.
            dialogObserver = Observer {
                timingTv.text = DateUtils.formatDurationTime(it * 1000L)
                if (it == 0) {
                    timingTv.visibility = View.GONE
                    dismiss()
                }
            }
            rpViewModel.countdown_.observe(activity, dialogObserver!!)
            close.clickWithTrigger {
                dismiss()
            }
            submitBg.clickWithTrigger {
                // Nothing is tracked or charged when rechargeRewardVo is null.
                rechargeBean.rechargeRewardVo?.let {
                    HcTracker.get()
                        .track(
                            "room_first_recharge",
                            "click_button",
                            "null",
                            -1,
                            TrackUtils.getTrackExtJsonStr(
                                TrackExtBean("click_date", System.currentTimeMillis()),
                                TrackExtBean("gift_type", getGiftPackage()),
                                TrackExtBean("user_id", UserUtil.getUserId2())
                            )
                        )
                    // The previous call source is saved before it is replaced, so that dismiss can
                    // restore it once this flow ends.
                    oldCallSource = KVUtil.get("baseTagCallSource", 0)
                    KVUtil.put("baseTagCallSource", 52)
                    GooglePayRechargeManager.getInstance().startRecharge(it.priceId, it.realPrice.toString())
                }
            }
        }
    }

    /**
     * Receives the priceId of a completed package recharge and dismisses only when it equals this
     * dialog's offer, so successes for other packages are ignored.
     */
    @Subscribe(tag = "tag_recharge_package_success_info", mode = ThreadMode.MAIN)
    fun onBusPayServiceInfo(priceId: String?) {
        if (priceId != null  && priceId == rechargeBean.rechargeRewardVo?.priceId) {
            dismiss()
        }
    }

    /**
     * Tracking label: "A" when the reward id equals 1, and "B" for any other id or when
     * rechargeRewardVo is null.
     */
    private fun getGiftPackage():String{
        val status = rechargeBean.rechargeRewardVo?.id == 1
        return  if (status) {
            "A"
        }else {
             "B"
        }
    }


}
