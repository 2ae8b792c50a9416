/*
 * Slides its root layout 75 dp to the right, after a 3 s delay and over 700 ms, and passes avatar
 * URLs to the embedded QuickMatchAvatarView, which starts its cycling.
 */
package com.syrabex.applive.ui.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import com.blankj.utilcode.util.SizeUtils
import com.syrabex.applive.databinding.LiveViewQuickMatchBinding
import com.syrabex.libbase.base.view.BaseRxView
import com.syrabex.libbase.utils.image.anim.intefaces.SimpleOnAnimatorListener

class QuickMatchView : BaseRxView<LiveViewQuickMatchBinding> {
    var isAnimRunning = false

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun initView() {

    }

    override fun initListener() {
        super.initListener()

    }

    override fun initData() {
        super.initData()

    }

    /**
     * 重新开始
     */
    fun reset(){
        // A running slide is never restarted; isAnimRunning is cleared only in onAnimationEnd.
        if(isAnimRunning)return

        mBinding.rootLayout.setTranslationX(0f)
        startAnim()
    }

    /**
     * 开始出现动画
     */
    private fun startAnim(){
        isAnimRunning = true
        // The start value is read from layoutContent, while the animated view is rootLayout.
        val x = mBinding.layoutContent.translationX
        val objANim = ObjectAnimator.ofFloat(mBinding.rootLayout,"translationX",x, SizeUtils.dp2px(75f).toFloat())
        objANim.duration = 700
        objANim.startDelay = 3000
        objANim.addListener(object : SimpleOnAnimatorListener(){
            override fun onAnimationEnd(animation: Animator) {
                isAnimRunning = false
            }
        })
        objANim.start()
    }

    fun setData(list:List<String>){
        mBinding.matchAvatarAnim.setData(list)
        mBinding.matchAvatarAnim.playAnimation()
    }


}
