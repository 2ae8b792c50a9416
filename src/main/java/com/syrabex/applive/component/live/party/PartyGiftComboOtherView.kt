/*
 * Shows another user's gift combo as a sliding banner: each matching gift (same userId and giftId)
 * adds its amount to a running total, pops a zoomed copy of the count, then rolls the digits.
 * Control runs comboStart → enterAnim → numberEnd, which posts quitAnim on mCountdownHelper.
 * update → startNumZoom → launchNumZoomAnimation → startNumberAnim → numberEnd restarts that
 * countdown. quitAnim ends in comboReset and then notifies giftComboAnimListener. comboStop
 * cancels the animator sets and delays the reset until the enter and quit sets have cleared their
 * fields, while reward amounts separately drive a tiered award badge run by showAward.
 */
package com.syrabex.applive.component.live.party

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveViewPartyGiftComboOtherBinding
import com.syrabex.applive.ui.widget.NumberZoomView
import com.syrabex.applive.ui.widget.AnimationEndListener
import com.syrabex.libbase.base.view.BaseRxView
import com.syrabex.libbase.helper.HandlerTaskQueue
import com.syrabex.libbase.utils.ListUtil
import com.syrabex.libbase.utils.image.anim.intefaces.SimpleOnAnimatorListener
import com.syrabex.libbase.utils.view.ViewUtil
import com.syrabex.libservice.server.entity.PartyGiftBean
import com.syrabex.libservice.utils.GlideImageUtils
import java.util.Locale

/**
 * 其他人的礼物连击数字计数
 */
class PartyGiftComboOtherView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseRxView<LiveViewPartyGiftComboOtherBinding>(context, attrs, defStyleAttr), PartyComboListener {

    /**
     * Holds the latest bean's rewardAmount, which is assigned rather than summed, and picks the
     * award tier in updateRewardData.
     */
    private var mTotalRewardAmount: Long = 0

    /**
     * Told via onComboStart only after the quit animation has finished and comboReset has run.
     */
    var giftComboAnimListener: PartyComboCallback? = null
    /**
     * The combo key: checkGift matches incoming gifts on its userId and giftId, and comboReset
     * clears it.
     */
    var mGiftBean: PartyGiftBean? = null

    var roomId: Long = 0

    // 当前显示的赠送数量
    internal var mCurrentCount: Int = 0

    // 当前舞台的礼物连击效果中赠送数量
    private var mTotalCount: Int = 0

    // 进入动画
    private var mEnterSet: AnimatorSet? = null
    // 退出动画
    private var mQuitSet: AnimatorSet? = null

    // 退出动画播放中
    private var mIsQuitPlaying: Boolean = false
    // 进入动画播放中
    private var mIsEnterPlaying: Boolean = false
    // 最后一次数字缩放动画时间
    private var lastZoomAnimTime = 0L

    // 停止后，待进入动画和退出动画结束后，再回收实例
    private var mIsStopping: Boolean = false

    // 完全退出后要回收实例。
    private var mIsQuit: Boolean = false

    /**
     * Set when showAward starts and cleared once the X pop-in passes 90% of its run, not when the
     * whole award set ends.
     */
    internal var mIsAwardPlaying: Boolean = false
    // 中奖后，当前展示礼物倍率、中奖金额详情
    internal var mAwardSet: AnimatorSet? = null

    // 数字缩放效果
    private var numZoomAnim: AnimatorSet? = null

    /**
     * Holds the delayed quitAnim; cancelAll here is how update and comboReset stop a pending exit.
     */
    private val mCountdownHelper: HandlerTaskQueue = HandlerTaskQueue()

    override fun initView() {
        // Turns off clipping so the zoomed count copy (up to 4x) and the overshooting gift image
        // can draw past this view's bounds.
        clipChildren = false
        clipToPadding = false
    }

    /**
     * Returns true and merges the gift only when a combo key is set, both userId and giftId match,
     * and the banner is not sliding out; otherwise returns false without touching any state.
     */
    fun checkGift(giftBean: PartyGiftBean?): Boolean {
        val mGiftBean = mGiftBean
        if (giftBean != null && mGiftBean != null && (giftBean.userId == mGiftBean.userId) && giftBean.giftId == mGiftBean.giftId && !mIsQuitPlaying) {
            update(giftBean)
            return true
        }
        return false
    }

    /**
     * Returns the view to its resting state: it drops the pending quit, marks it quit so update
     * ignores gifts and comboStart may run again, and clears the total and key; mCurrentCount and
     * the award fields are left as they are.
     */
    override fun comboReset() {
        mCountdownHelper.cancelAll()
        mIsQuit = true
        // Undoes the quit slide and fade so the next enterAnim starts from translationX 0 and full
        // alpha.
        translationX = 0f
        alpha = 1f
        mBinding.tvSendCount.visibility = View.VISIBLE
        mBinding.tvSendCount.alpha = 1f
        mBinding.tvSendCount.translationX = 0f
        // The edit-mode check keeps the layout preview visible.
        if (!isInEditMode && visibility == View.VISIBLE) {
            visibility = View.INVISIBLE
        }
        mTotalCount = 0
        mGiftBean = null
    }

    /**
     * A fresh instance has mIsQuit false, so this is ignored until comboReset has run once; a
     * second call while a combo is live does nothing.
     */
    override fun comboStart() {
        if (!mIsQuit) {
            return
        }
        mIsQuit = false
        enterAnim()
    }

    /**
     * Runs at most once per stop cycle. Cancelling a running set also delivers its end listeners,
     * which clear mEnterSet or mQuitSet and call cancel(), so the reset waits until both are null.
     */
    override fun comboStop() {
        if (mIsStopping) {
            return
        }
        mIsStopping = true
        mEnterSet?.cancel()
        mQuitSet?.cancel()
        mAwardSet?.cancel()
        cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        comboStop()
    }

    /**
     * Returns early while the enter or quit set is still referenced; their end listeners call back
     * here after nulling their field, and only then is mIsStopping cleared so comboStop can run
     * again.
     */
    private fun cancel() {
        if (mEnterSet != null || mQuitSet != null) {
            return
        }

        comboReset()
        mIsStopping = false
    }

    private fun enterAnim() {
        if (mIsEnterPlaying) {
            return
        }
        mIsEnterPlaying = true

        // Slides the banner in from one width to the left while fading in, both over 300 ms; the
        // gift image then eases back from 20 dp to the right with overshoot, starting at 300 ms,
        // so the set lasts 600 ms.
        val inX = -width.toFloat()
        val DX = SizeUtils.dp2px(20f).toFloat()

        mBinding.imgSendGift.translationX = DX

        val trX = ObjectAnimator.ofFloat(this, "translationX", inX, 0f)
        val alpha = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
        val trX5 = ObjectAnimator.ofFloat(mBinding.imgSendGift, "translationX", DX, 0f).apply {
            interpolator = OvershootInterpolator()
        }

        trX.duration = 300
        alpha.duration = 300
        trX5.duration = 300

        trX5.startDelay = 300

        mEnterSet = AnimatorSet()
        mEnterSet?.playTogether(trX, alpha, trX5)
        mEnterSet?.addListener(object : SimpleOnAnimatorListener() {
            // Gifts that arrived during entry only grew mTotalCount, because update skips the zoom
            // then, so the total is shown directly here; numberEnd then starts the 2200 ms exit
            // countdown.
            override fun onAnimationEnd(animation: Animator) {
                mBinding.tvRecipientName.startScroll()
                mBinding.tvSendCount.setNumbersWithoutAnim(mTotalCount.toString())
                numberEnd()
                mGiftBean?.let {
                    updateRewardData(it)
                }
                mIsEnterPlaying = false
                mEnterSet = null
                // numberEnd's own cancel() call returns early because mEnterSet was still set at
                // that moment; this call, made after clearing it, is the one that can reset.
                if (mIsStopping) {
                    // 此时进入动画已经结束，全部取消
                    cancel()
                }

            }
        })

        // Made visible before starting because comboReset left it INVISIBLE.
        visibility = View.VISIBLE
        mEnterSet?.start()
    }

    private fun launchNumZoomAnimation(zoomView: NumberZoomView) {
        // The start scale depends on mCurrentCount, the total at the end of the previous zoom:
        // 1200 starts at 3x and 800 at 4x, each shrinking to 1x in 300 ms with overshoot.
        val SCALE_STEP = if (mCurrentCount > 1000) 3f else 4f

        val scaleX = ObjectAnimator.ofFloat(zoomView, "scaleX", SCALE_STEP, 1f)

        val scaleY = ObjectAnimator.ofFloat(zoomView, "scaleY", SCALE_STEP, 1f)

        // At 70% of scaleX the explode effect starts; the listener removes itself so it fires once
        // per zoom.
        scaleX.addUpdateListener { animation ->
            val fraction = animation.animatedFraction
            if (fraction >= 0.7f) {
                scaleX.removeAllUpdateListeners()
                showExplode()
            }
        }
        // Hides the zoom copy when scaleY's fraction reaches 1 and removes the listener so this
        // runs once.
        scaleY.addUpdateListener { animation ->
            val fraction = animation.animatedFraction
            if (fraction >= 1) {
                zoomView.visibility = View.GONE
                scaleY.removeAllUpdateListeners()
            }
        }

        val inListener = NumberZoomStartListener(zoomView, this)

        val animatorSet = AnimatorSet()
        animatorSet.run {
            duration = 300
            interpolator = OvershootInterpolator()
            playTogether(scaleX, scaleY)
            addListener(inListener)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {

                }

                // On cancel the copy is removed and the shown count synced, but no digit roll or
                // exit countdown starts.
                override fun onAnimationCancel(animation: Animator) {
                    mCurrentCount = mTotalCount
                    val parent = zoomView.parent
                    val viewGroup = if (parent is ViewGroup) parent else null
                    if (viewGroup != null) {
                        viewGroup!!.removeView(zoomView)
                    }
                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                // Normal end: sync mCurrentCount, detach the temporary copy, then roll tvSendCount
                // up to the new total, which in turn restarts the exit countdown.
                override fun onAnimationEnd(animation: Animator) {
                    mCurrentCount = mTotalCount
                    val parent = zoomView.parent
                    val viewGroup = if (parent is ViewGroup) parent else null
                    if (viewGroup != null) {
                        viewGroup!!.removeView(zoomView)
                    }

                    startNumberAnim()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
        }
        numZoomAnim = animatorSet
        animatorSet.start()

    }

    /**
     * Both the end of entry and the end of each digit roll land here, so every counted update
     * pushes the exit to 2200 ms after its last number animation.
     */
    private fun numberEnd() {
        mCountdownHelper.apply {
            // 停顿一会再退场
            postDelayed({ quitAnim() }, 2200)
        }


        if (mIsStopping) {
            // 此时进入动画已经结束，全部取消
            cancel()
        }
    }

    /**
     * Slides left by the view's width and fades out in 300 ms; checkGift refuses gifts while this
     * runs, so a late gift does not join a leaving banner.
     */
    private fun quitAnim() {
        if (mIsQuitPlaying) {
            return
        }
        mIsQuitPlaying = true
        val outX = -width
        val trX = ObjectAnimator.ofFloat(this, "translationX", 0f, outX.toFloat())
        val alpha = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
        mQuitSet = AnimatorSet()
        mQuitSet?.duration = 300
        mQuitSet?.playTogether(trX, alpha)
        mQuitSet?.addListener(object : SimpleOnAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.INVISIBLE
                mIsQuitPlaying = false
                // comboReset runs before the callback, so the listener sees a cleared view with
                // mIsQuit set, and a comboStart call made from it is accepted.
                comboReset()
                giftComboAnimListener?.onComboStart()
                mQuitSet = null
                if (mIsStopping) {
                    // 此时退出动画已经结束，全部取消
                    cancel()
                }

            }
        })
        mQuitSet?.start()
    }

    /**
     * Shows the explode view and reloads its drawable each time a zoom passes 70%.
     */
    private fun showExplode() {
        binding.explode.visibility = View.VISIBLE
        binding.explode.loadResource(R.drawable.live_part_item_gift__explode)
    }

    /**
     * Builds a new NumberZoomView for each zoom, pinned by constraints to tvSendCount's start, top
     * and bottom so it overlays the count; it starts GONE and is removed from the root when its
     * animation ends or is cancelled.
     */
    private fun startNumZoom() {
        val zoomView = NumberZoomView(context)
        zoomView.id = View.generateViewId()
        zoomView.setPadding(
            0,
            0,
            zoomView.resources.getDimensionPixelSize(R.dimen.dp_2),
            0
        )
        zoomView.visibility = View.GONE // 初始化时不可见

        val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.startToStart = mBinding.tvSendCount.id
        layoutParams.topToTop = mBinding.tvSendCount.id
        layoutParams.bottomToBottom = mBinding.tvSendCount.id
        mBinding.root.addView(zoomView, layoutParams)

        launchNumZoomAnimation(zoomView)
    }


    private fun startNumberAnim() {
        // Caps the total at 999999 so the rolled number stays within six digits; the capped value
        // replaces mTotalCount, so later gifts add onto 999999.
        if (mTotalCount > 999999) {
            // 数字动画不容许大于6位数
            mTotalCount = 999999
        }
        // Reassigned on every call; the listener calls numberEnd to repost the delayed exit.
        mBinding.tvSendCount.onAnimationEndListener = object : AnimationEndListener {
            override fun onAnimationEnd() {
                numberEnd()
            }
        }
        mBinding.tvSendCount.setAnimatingNumbers(mTotalCount.toString())
    }

    /**
     * Loads a new combo's sender, gift and recipients and seeds both counts; it starts no
     * animation itself.
     */
    fun setGiftBean(giftBean: PartyGiftBean) {
        mGiftBean = giftBean

        mTotalCount = giftBean.amount
        mCurrentCount = giftBean.amount

        // With an avatar frame, the framed view replaces the plain avatar and the name margins
        // widen from 4 dp to 10 dp.
        if (!TextUtils.isEmpty(giftBean.avatarFrame)) {
            mBinding.imgSendAvatar.visibility = View.INVISIBLE
            mBinding.imgSenderAvatarFrame.visibility = View.VISIBLE
            mBinding.imgSenderAvatarFrame.setFrameData(giftBean.avatarFrame)
            mBinding.imgSenderAvatarFrame.loadCircleImage(giftBean.headUrl)
            ViewUtil.setLeftMargin(mBinding.tvSenderName, SizeUtils.dp2px(10f))
            ViewUtil.setLeftMargin(mBinding.tvRecipientName, SizeUtils.dp2px(10f))
        } else {
            mBinding.imgSendAvatar.visibility = View.VISIBLE
            mBinding.imgSenderAvatarFrame.visibility = View.INVISIBLE
            GlideImageUtils.loadCircleImage(mBinding.imgSendAvatar, giftBean.headUrl)
            ViewUtil.setLeftMargin(mBinding.tvSenderName, SizeUtils.dp2px(4f))
            ViewUtil.setLeftMargin(mBinding.tvRecipientName, SizeUtils.dp2px(4f))
        }
        mBinding.tvSenderName.text = giftBean.nickname
        GlideImageUtils.loadImageWithPlaceholder(mBinding.imgSendGift, giftBean.giftPic)
        val userList = mGiftBean?.collectsUsers
        // The recipients line is the send string formatted with two empty arguments, followed by
        // each nickname and a space, giving for example "A B "; with no recipients the previous
        // text stays.
        if (!ListUtil.isEmpty(userList)) {
            val sb = StringBuilder()
            sb.append(String.format(Locale.getDefault(), getContext().getString(R.string.live_party_chat_gift_send),"",""))
            if (userList != null) {
                for (info in userList) {
                    sb.append(info.nickname).append(" ")
                }
            }
            mBinding.tvRecipientName.setText(sb)
        }
    }

    /**
     * Ignored once reset. Otherwise the amount always adds to mTotalCount, but a zoom, together
     * with dropping the pending exit, starts only when entry is over and at least 1000 ms have
     * passed since the last zoom. Gifts at 0, 400 and 1100 ms zoom at 0 and 1100, and the 400 ms
     * amount shows in the 1100 ms roll.
     */
    fun update(giftBean: PartyGiftBean) {
        if (mIsQuit) {
            return
        }

        mTotalCount += giftBean.amount

        // 此时进入动画正在播放，等待进入动画播放完毕
        if (!mIsEnterPlaying) {
            val currentTimeMillis = System.currentTimeMillis()
            if ((currentTimeMillis - lastZoomAnimTime) >= 1000) {
                mCountdownHelper.cancelAll()
                lastZoomAnimTime = currentTimeMillis
                startNumZoom()
            }
        }

        updateRewardData(giftBean)
    }

    /**
     * Non-positive rewards return at once, leaving any current award layout as it is.
     */
    private fun updateRewardData(giftBean: PartyGiftBean): Unit {
        if (giftBean.rewardAmount <= 0) {
            return
        }

        mTotalRewardAmount = giftBean.rewardAmount
        // Tiers: above 300 or giftMsgStyle 4 is jackpot, 50–300 is big win, and 1–49 is lucky win
        // without the sun; for example 120 gives big win, and 20 with style 4 gives jackpot.
        mBinding.awardLayout.visibility = View.VISIBLE

        // 判断中奖样式
        if (mTotalRewardAmount > 300 || giftBean.giftMsgStyle == 4) {
            // 中了 JACKPOT
            mBinding.awardBg.setImageResource(R.drawable.live_bg_gift_jackpot)
            mBinding.awardSun.setImageResource(R.drawable.live_bg_gift_jackpot_bg)
            mBinding.awardTimes.setNumbersWithoutAnim(mTotalRewardAmount.toString())
            mBinding.awardLayout.visibility = View.VISIBLE
            mBinding.awardSun.visibility = View.VISIBLE
            showAward(mBinding.awardLayout, mBinding.awardSun)

        } else if (50 <= mTotalRewardAmount && mTotalRewardAmount < 301 ) {
            // big 大奖逻辑 (50 <= 中奖倍数 <= 300)
            mBinding.awardBg.setImageResource(R.drawable.live_bg_gift_bigwin)
            mBinding.awardSun.setImageResource(R.drawable.live_bg_gift_bigwin_bg)
            mBinding.awardTimes.setNumbersWithoutAnim(mTotalRewardAmount.toString())
            mBinding.awardLayout.visibility = View.VISIBLE
            mBinding.awardSun.visibility = View.VISIBLE
            showAward(mBinding.awardLayout, mBinding.awardSun)

        } else if (1 <= mTotalRewardAmount && mTotalRewardAmount < 50) {
            // lucky win 幸运大奖逻辑 (1 <= 中奖倍数 < 50)
            mBinding.awardBg.setImageResource(R.drawable.live_bg_gift_win)
            mBinding.awardTimes.setNumbersWithoutAnim(mTotalRewardAmount.toString())
            mBinding.awardSun.visibility = View.GONE
            mBinding.awardLayout.visibility = View.VISIBLE
            showAward(mBinding.awardLayout, mBinding.awardSun)

        } else {
            mBinding.awardLayout.visibility = View.GONE
        }
    }


    /**
     * Restarts the award animation by cancelling any running award set first; target renders on a
     * hardware layer for the duration, dropped again when the new set ends or is cancelled.
     */
    private fun showAward(target : View, sun : View) {
        // win 幸运/大奖动画，包括缩放和旋转

        mIsAwardPlaying = true
        if (mAwardSet != null) {
            mAwardSet?.cancel()
            mAwardSet = null
        }
        target.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        val interpolator = LinearInterpolator()

        // Keyframes 3 → 0.9 → 1.0 over 500 ms make a shrink-in pop. At fraction 0.9 the value is
        // 0.98, and this step removes all its listeners there, scale setter included, so scaleX
        // holds 0.98 until awardEnlargeX takes over.
        val awardSkewXstep1 = ValueAnimator.ofFloat(3f, 0.9f, 1.0f)
        with(awardSkewXstep1) {
            duration = 500
            this.interpolator = LinearInterpolator()
            addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    val x = animation.animatedValue as Float
                    target.scaleX = if (x < 3f) x else 3f
                }
            })
            addUpdateListener { animation: ValueAnimator ->
                val fraction = animation.animatedFraction
                if (fraction >= 0.9f) {
                    mIsAwardPlaying = false
                    awardSkewXstep1.removeAllUpdateListeners()
                }
            }
        }

        val awardSkewYstep1 = ValueAnimator.ofFloat(3f, 0.9f, 1.0f).apply {
            duration = 500
            this.interpolator = LinearInterpolator()
            addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    val x = animation.animatedValue as Float
                    target.scaleY = if (x < 3f) x else 3f
                }
            })
        }

        // sun 旋转动画
        val sunRotation = ObjectAnimator.ofFloat(sun, "rotation", 0f, 360f).apply {
            // One full turn every 2.5 s, repeating forever.
            duration = (2.5 * 1000).toLong()
            this.interpolator = interpolator
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
        }

        // target 放大动画
        val awardEnlargeX = ObjectAnimator.ofFloat(target, "scaleX", 1.0f, 1.2f).apply {
            // Pulses 1.0 ↔ 1.2 every 500 ms, reversing forever, after the pop-in steps end.
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
            duration = 500
            this.interpolator = interpolator
        }


        val awardEnlargeY = ObjectAnimator.ofFloat(target, "scaleY", 1.0f, 1.2f).apply {
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
            duration = 500
            this.interpolator = interpolator
        }

        // 3 秒计时
        val dismissAnim = ValueAnimator.ofFloat(0f, 1f).apply {
            // An independent 3 s timer started with the set; AwardEndListener receives its events.
            duration = 3000
            addListener(AwardEndListener(target, this@PartyGiftComboOtherView))
        }


        // sunRotation and the pulses repeat without end, so the set does not finish on its own;
        // its end and cancel listener runs when it is cancelled, clearing mAwardSet and hiding
        // target.
        mAwardSet = AnimatorSet().apply {
           playTogether(awardSkewXstep1, awardSkewYstep1)
            play(awardEnlargeX).after(awardSkewXstep1)
            play(awardEnlargeY).after(awardSkewYstep1)
            play(sunRotation)
            play(dismissAnim)
            addListener(ShowOnStartListener(target))
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }
                override fun onAnimationEnd(animation: Animator) {
                    mAwardSet = null
                    target.visibility = View.GONE
                    target.setLayerType(View.LAYER_TYPE_NONE, null)
                }

                override fun onAnimationCancel(animation: Animator) {
                    mAwardSet = null
                    target.visibility = View.GONE
                    target.setLayerType(View.LAYER_TYPE_NONE, null)
                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })

        }

        mAwardSet?.start()
    }

}
