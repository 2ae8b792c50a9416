/*
 * Callback for when an animation has finished playing.
 */
package com.syrabex.applive.ui.widget

interface AnimationEndListener {

    /**
     * 动画播放完成回调
     */
    fun onAnimationEnd()
}
