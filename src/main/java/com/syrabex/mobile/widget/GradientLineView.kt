/*
 * Draws a 5 px horizontal line across the view's vertical center, shaded by a left-to-right
 * gradient that fades in from transparent, passes through five colors and fades out again.
 */
package com.syrabex.mobile.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class GradientLineView(context: Context, attrs: AttributeSet? = null)
    : View(context, attrs){
    /**
     * Built on first access, which happens in the first onDraw after stops is filled, so it
     * captures the width, height and stops of that draw.
     */
    private val gradient by lazy {
        LinearGradient(0f, getCenterY(), width.toFloat(),
            getCenterY(), colors, stops, Shader.TileMode.CLAMP)
    }
    private val colors = intArrayOf(
        Color.TRANSPARENT,
        Color.parseColor("#FF73F0"),
        Color.parseColor("#FFE2A8"),
        Color.parseColor("#FFFCE3"),
        Color.parseColor("#E8DDAC"),
        Color.parseColor("#6B64FF"),
        Color.TRANSPARENT)
    private var stops: FloatArray = FloatArray(colors.size)

    private val paint = Paint().apply {
        this.strokeWidth = 5f
    }

    private fun getCenterY(): Float {
        return height.toFloat() / 2
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Places the stops at fifths of the width around a 0.5 center, one per color. For width
        // 500 they are 0, 0.2, 0.4, 0.5, 0.6, 0.8 and 1.
        val offset = width / 5
        stops = floatArrayOf(
            0f,
            offset.toFloat()/width.toFloat(),
            2 * offset.toFloat()/width.toFloat(),
            0.5f,
            (width - 2 * offset).toFloat()/width.toFloat(),
            (width - offset).toFloat()/width.toFloat(),
            1f)
        paint.shader = gradient
        canvas.drawLine(0f, getCenterY(), width.toFloat(), getCenterY(), paint)
    }
}
