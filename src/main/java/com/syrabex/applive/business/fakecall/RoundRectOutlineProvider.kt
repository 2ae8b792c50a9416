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
        val rect1 = Rect()

        // Only the width and height of the visible rect are used; the outline is re-anchored at
        // 0,0 in view coordinates. With a null view the rect stays empty.
        view?.getGlobalVisibleRect(rect1)
        val rectSmaller = Rect(
            0,
            0,
            rect1.right - rect1.left - 0,
            rect1.bottom - rect1.top - 0
        )

        outline?.setRoundRect(rectSmaller, SizeUtils.dp2px(18f).toFloat())
    }
}
