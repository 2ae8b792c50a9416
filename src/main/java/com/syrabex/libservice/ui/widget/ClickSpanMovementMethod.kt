/*
 * Lets a TextView handle clicks on ClickableSpans. On DOWN and UP it maps the touch point to a
 * character offset through the view's Layout. If a span covers that offset, the event is consumed;
 * otherwise the event goes to BaseMovementMethod.
 */
package com.syrabex.libservice.ui.widget

import android.text.Spannable
import android.text.method.BaseMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class ClickSpanMovementMethod : BaseMovementMethod() {

    companion object {
        val instance: ClickSpanMovementMethod by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ClickSpanMovementMethod()
        }
    }

    override fun onTouchEvent(widget: TextView, text: Spannable?, event: MotionEvent?): Boolean {
        val action = event?.action
        if (event == null || (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN)) {
            return super.onTouchEvent(widget, text, event)
        }
        val x = event.x.toInt() - widget.totalPaddingStart + widget.scaleX.toInt()
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scaleY.toInt()
        val line = widget.layout.getLineForVertical(y)
        val off = widget.layout.getOffsetForHorizontal(line, x.toFloat())
        val link = text?.getSpans(off, off, ClickableSpan::class.java)
        return if (link != null && link.isEmpty()) {
            super.onTouchEvent(widget, text, event)
        } else {
            // DOWN over a span is consumed without a click. Only UP fires onClick, and only on the
            // first span found at the offset.
            if (action == MotionEvent.ACTION_UP && link != null) {
                link[0]?.onClick(widget)
            }
            true
        }
    }
}
