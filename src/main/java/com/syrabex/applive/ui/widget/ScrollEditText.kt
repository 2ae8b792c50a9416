/*
 * Edit text that, on every touch it dispatches, asks its parent not to intercept the event, so
 * drags scroll the text instead of an enclosing container.
 */
package com.syrabex.applive.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * 滚动的EditText
 */
class ScrollEditText(context: Context,attributeSet: AttributeSet?) : AppCompatEditText(context,attributeSet) {
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)

        return super.dispatchTouchEvent(ev)
    }

}
