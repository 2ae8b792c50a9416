package com.syrabex.mobile.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

/**
 * Holds a scrollable child (its first child) inside a ViewPager2 that pages the same way: while the
 * child can still scroll in the direction of a swipe, the swipe stays with the child; once it can't,
 * the pager takes it and turns the page. Swipes across the pager's direction are left to the parents.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    private val parentPager: ViewPager2?
        get() {
            var view = parent as? View
            while (view != null && view !is ViewPager2) {
                view = view.parent as? View
            }
            return view as? ViewPager2
        }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun canChildScroll(orientation: Int, direction: Int): Boolean {
        val child = if (childCount > 0) getChildAt(0) else return false
        return if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            child.canScrollHorizontally(direction)
        } else {
            child.canScrollVertically(direction)
        }
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        val orientation = parentPager?.orientation ?: return
        // A child that can't scroll the pager's way never competes with it.
        if (!canChildScroll(orientation, -1) && !canChildScroll(orientation, 1)) {
            return
        }
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                // Until the swipe's direction is known, the parents keep their hands off.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                val dy = e.y - downY
                val horizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                val along = if (horizontal) dx else dy
                val across = if (horizontal) dy else dx
                if (abs(along) > touchSlop || abs(across) > touchSlop) {
                    if (abs(across) > abs(along)) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // A finger moving forward scrolls the content backward.
                        val direction = -sign(along).toInt()
                        parent.requestDisallowInterceptTouchEvent(canChildScroll(orientation, direction))
                    }
                }
            }
        }
    }
}
