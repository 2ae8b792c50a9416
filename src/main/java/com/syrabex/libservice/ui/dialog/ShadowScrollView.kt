/*
 * ScrollView that, when attached, turns on vertical fading edges 35 dp long, converted to pixels,
 * which shade the top and bottom while content scrolls past them.
 */
package com.syrabex.libservice.ui.dialog

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import com.blankj.utilcode.util.SizeUtils

class ShadowScrollView : ScrollView {
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setFadingEdgeLength(SizeUtils.dp2px(35f))
        isVerticalFadingEdgeEnabled = true
    }
}
