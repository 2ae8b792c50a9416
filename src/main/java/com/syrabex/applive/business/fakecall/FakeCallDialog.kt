package com.syrabex.applive.business.fakecall

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

import com.blankj.utilcode.util.SizeUtils

/**
 * 虚拟来电弹窗
 */
class FakeCallDialog {

    class RoundOutlineProvider internal constructor() : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            val outRect = Rect()
            view?.getGlobalVisibleRect(outRect)
            // Only the width and height of the on-screen area are kept; the outline starts at the
            // view's own origin. With no view, the rect stays empty.
            val selfRect = Rect(0, 0, outRect.right - outRect.left - 0, outRect.bottom - outRect.top - 0)
            // The corner radius is 18dp converted to pixels for the current density.
            outline?.setRoundRect(selfRect, SizeUtils.dp2px(18F).toFloat())
        }
    }

}
