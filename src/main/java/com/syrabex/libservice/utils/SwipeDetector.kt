/*
 * Detects a horizontal swipe. DOWN stores the start point, and UP or CANCEL measures the distance
 * from it, passing true to listener for a move to the right.
 */
package com.syrabex.libservice.utils

import android.view.MotionEvent
import com.syrabex.libbase.utils.dp2px
import kotlin.math.abs

class SwipeDetector {
    private val touchSlop = 10.dp2px
    var downX = 0f;
    var downY = 0f;
    var listener: ((Boolean) -> Unit)? = null

    /**
     * Reports a horizontal swipe to [listener] (true when moving right) and returns true when one was detected.
     */
    fun handleTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x;
                downY = event.y;
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                val diffX = event.x - downX;
                val diffY = event.y - downY;
                // With a touchSlop of t, the move must exceed t horizontally and stay under 2t
                // vertically. If t were 30 px, a move of 40 right and 50 down counts, but 40 right
                // and 70 down does not.
                if (abs(diffY) < 2 * touchSlop && abs(diffX) > touchSlop) {
                    listener?.invoke(diffX > 0)
                    return true;
                }
            }
        }
        return false;
    }
}
