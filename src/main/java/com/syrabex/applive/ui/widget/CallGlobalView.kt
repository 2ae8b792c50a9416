/*
 * Plays queued CallGlobalResult banners one at a time by sliding layoutContent across the screen.
 * addQueue appends a result and starts a Glide load of its icon into imgGlobal. When an icon is
 * ready and nothing is animating, the head of the queue is polled and handed to startAnim.
 * isRunningAnim and mCarQueue are the shared state: startAnim sets the flag, and the AnimatorSet's
 * end listener calls stopAnim, which clears the flag and starts the next queued result. Detaching
 * from the window cancels the running set and empties the queue.
 */
package com.syrabex.applive.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.target.Target
import com.syrabex.applive.databinding.LiveCallGlobalBinding
import com.syrabex.libbase.base.view.BaseView
import com.syrabex.libbase.utils.image.glide.SimpleRequestListener
import com.syrabex.libservice.server.result.CallGlobalResult
import java.util.LinkedList
import java.util.Queue

class CallGlobalView(mContext: Context, attrs: AttributeSet? = null) :
    BaseView<LiveCallGlobalBinding>(mContext, attrs) {


    /**
     * Pending results in arrival order, polled from the head by the image callback and by
     * stopAnim.
     */
    private var mCarQueue: Queue<CallGlobalResult> = LinkedList()
    var animatorSet: AnimatorSet? = null
    private var isRunningAnim = false
    private var mScreenWidth = 0

    /**
     * 清除队列
     */
    private fun cleanQueue() {
        if (animatorSet != null && animatorSet!!.isRunning) {
            animatorSet?.cancel()
        }
        mCarQueue.clear()
    }

    /**
     * 停止动画
     */
    private fun stopAnim() {
        isRunningAnim = false
        if (queueNoEmpty()) {
            mCarQueue.poll()?.apply {
                startAnim(this)
            }
        }
    }


    /**
     * 加入队列
     */
    fun addQueue(result: CallGlobalResult) {
        mCarQueue.add(result)

        // 加载入口图标
        Glide.with(this)
            .load(result.callGlobalUrl)
            .listener(object : SimpleRequestListener<Drawable>() {

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // The polled head need not be the result whose icon just finished loading.
                    // Every icon loads into the same imgGlobal, so the last completed load is the
                    // one shown.
                    if (!isRunningAnim) {
                        mCarQueue.poll()?.apply {
                            startAnim(this)
                        }
                    }

                    // Returning false lets Glide go on to set the drawable into imgGlobal.
                    return false
                }
            })
            .into(mBinding.imgGlobal)

    }

    /**
     * 队列是否不为空
     */
    private fun queueNoEmpty(): Boolean {
        return !mCarQueue.isEmpty()
    }

    override fun initView() {
    }

    override fun findView() {
        super.findView()
        mScreenWidth = ScreenUtils.getScreenWidth()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cleanQueue()
    }

    fun startAnim(result: CallGlobalResult) {
        isRunningAnim = true
        mBinding.layoutContent.visibility = VISIBLE
        mBinding.tvContent.text = result.content
        val enterAnimator = ObjectAnimator.ofFloat(
            mBinding.layoutContent, "translationX", ScreenUtils.getScreenWidth().toFloat(), SizeUtils.dp2px(15f).toFloat()
        ).apply {
            duration = 800
        }
        val outAnimator = ObjectAnimator.ofFloat(
            mBinding.layoutContent, "translationX", SizeUtils.dp2px(15f).toFloat(), -mScreenWidth.toFloat()
        ).apply {
            duration = 800
        }
        // The enter slide runs from 0 to 800 ms and the exit starts 4500 ms after the set starts.
        // The banner therefore rests at 15 dp from about 800 to 4500 ms and is gone by 5300 ms.
        animatorSet = AnimatorSet().apply {
            play(enterAnimator)
            play(outAnimator).after(4500)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    stopAnim()
                }
            })
            start()
        }
    }
}
