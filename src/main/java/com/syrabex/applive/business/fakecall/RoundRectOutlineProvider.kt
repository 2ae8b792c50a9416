package com.syrabex.applive.business.fakecall

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider
import com.blankj.utilcode.util.SizeUtils

/**
 * Rounds a view's corners with an 18dp radius, used with clipToOutline on the video views.
 */
class RoundRectOutlineProvider internal constructor() :
    ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline?) {
        val viewRect = Rect()

        // The outline covers the whole view, anchored at 0,0 in view coordinates. With a null view
        // the rect stays empty.
        view?.let { viewRect.set(0, 0, it.width, it.height) }
        val rectSmaller = Rect(
            0,
            0,
            viewRect.right - viewRect.left - 0,
            viewRect.bottom - viewRect.top - 0
        )

        outline?.setRoundRect(rectSmaller, SizeUtils.dp2px(18f).toFloat())
    }
}
