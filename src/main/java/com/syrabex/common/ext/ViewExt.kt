package com.syrabex.common.ext

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import java.util.WeakHashMap

/**
 * 各控件上次有效点击的时间
 */
private val lastClickTimes = WeakHashMap<View, Long>()

/**
 * 默认的点击间隔（毫秒）
 */
private const val CLICK_TRIGGER_DELAY = 500L

/**
 * 距上次有效点击超过 [delay] 毫秒时返回 true，并记下这次点击
 */
fun View.clickEnable(delay: Long = CLICK_TRIGGER_DELAY): Boolean {
    val now = System.currentTimeMillis()
    val last = lastClickTimes[this]
    if (last != null && now - last < delay) {
        return false
    }
    lastClickTimes[this] = now
    return true
}

/**
 * 设置点击事件，[delay] 毫秒内的连续点击只响应第一次
 */
fun <T : View> T.clickWithTrigger(delay: Long = CLICK_TRIGGER_DELAY, block: (T) -> Unit) {
    setOnClickListener {
        if (clickEnable(delay)) {
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }
}

/**
 * 用 [duration] 毫秒平滑地切换到 [item] 页
 */
fun ViewPager2.setCurrentItem(item: Int, duration: Long) {
    val pageWidth = width - paddingLeft - paddingRight
    val distance = (item - currentItem) * pageWidth
    if (distance == 0 || !beginFakeDrag()) {
        setCurrentItem(item, true)
        return
    }
    var dragged = 0
    ValueAnimator.ofInt(0, distance).apply {
        this.duration = duration
        addUpdateListener {
            val value = it.animatedValue as Int
            fakeDragBy(-(value - dragged).toFloat())
            dragged = value
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                endFakeDrag()
            }
        })
        start()
    }
}
