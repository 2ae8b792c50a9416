/*
 * Draws a single progress arc whose sweep follows arcPro. setArcProUpdate stores a new value and
 * invalidates the view so onDraw redraws it. Each constructor sets up the same 2 dp anti-aliased
 * stroke paint.
 */
package com.syrabex.applive.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ConvertUtils

class CirCleProgressBar : View {

    private val paint = Paint()

    var arcPro = 0f

    constructor(context: Context?) : super(context) {
        paint.color = Color.parseColor("#FFFFDC35")
        paint.strokeWidth = ConvertUtils.dp2px(2f).toFloat()
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        paint.color = Color.parseColor("#FFFFDC35")
        paint.strokeWidth = ConvertUtils.dp2px(2f).toFloat()
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        paint.color = Color.parseColor("#FFFFDC35")
        paint.strokeWidth = ConvertUtils.dp2px(2f).toFloat()
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The bounds are inset by the stroke width on every side. The arc starts at 270°, the top,
        // and sweeps clockwise by arcPro × 360, so arcPro 0.25 draws a quarter ring from the top
        // to the right side.
        canvas.drawArc(
            paint.strokeWidth,
            paint.strokeWidth,
            width - paint.strokeWidth,
            height - paint.strokeWidth,
            270f,
            arcPro * 360,
            false,
            paint
        )
    }

    /**
     * 更新进度
     */
    fun setArcProUpdate(arcPro: Float) {
        this.arcPro = arcPro
        invalidate()
    }
}
