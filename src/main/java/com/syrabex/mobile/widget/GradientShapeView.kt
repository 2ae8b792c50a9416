/*
 * Fills a circle at the view's center with a radial gradient whose radius is three quarters of the
 * view width. The shader is rebuilt in onSizeChanged, and onDraw draws nothing until a positive
 * radius has produced one.
 */
package com.syrabex.mobile.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class GradientShapeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private var gradient: RadialGradient? = null
    private var gradientRadius: Float = 0f

    /**
     * With null positions the four colors are spaced evenly at 0, 1/3, 2/3 and 1 of the radius:
     * opaque out to one third, then fading to fully transparent at two thirds. A width of 400
     * gives radius 300, so the circle is solid to 100 px and clear beyond 200 px.
     */
    private val gradientColors = intArrayOf(
        Color.parseColor("#303A97"),
        Color.parseColor("#303A97"),
        Color.parseColor("#00303A97"),
        Color.parseColor("#00303A97")
    )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        gradient?.let { gradient ->
            paint.shader = gradient
            canvas.drawCircle(width / 2f, height / 2f, gradientRadius, paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        gradientRadius = 3 * w / 4f
        // RadialGradient requires a positive radius, so a zero-width view keeps no shader.
        if (gradientRadius > 0) {
            gradient = RadialGradient(w / 2f, h / 2f, gradientRadius, gradientColors, null, Shader.TileMode.CLAMP)
        }
    }
}
