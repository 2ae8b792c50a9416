/*
 * Draws its text by hand in two passes: first an outline in a solid border colour, then the fill
 * with a vertical linear gradient on top. The constructor reads the outline colour and width and
 * two or three gradient colours from GradientBorderAttrs, falling back to the defaults below.
 * onDraw builds a new gradient from those values on every draw.
 */
package com.syrabex.applive.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.syrabex.applive.R

class GradientBorderTextView : AppCompatTextView {

    // 默认边框颜色（如果未设置）
    private val borderColor: Int = Color.parseColor("#ACFFE6")

    // 默认边框宽度（如果未设置）
    private val borderWidth: Float = 0.5f

    // 默认渐变色（如果未设置），垂直渐变
    private val gradientStart: Int = Color.parseColor("#008A6E")

    /**
     * Default end colour; with no center colour set, the gradient runs straight from start to end.
     */
    private val gradientEnd: Int = Color.parseColor("#38E5A7")

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {

        // Without attributes the center colour stays 0, so the gradient uses only two colours.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.GradientBorderAttrs)
            // 获取边框颜色和宽度
            _strokeColor = a.getColor(R.styleable.GradientBorderAttrs_textBorderColor, borderColor)

            // Read as a plain float in dp and scaled by screen density in onDraw; for example the
            // default 0.5 at density 3 gives a 1.5 px stroke.
            _strokeWidth = a.getFloat(R.styleable.GradientBorderAttrs_textBorderWidth, borderWidth)

            // 获取渐变色
            _gradientColorStart = a.getColor(R.styleable.GradientBorderAttrs_gradientColorStart, gradientStart)
            // 0 marks "no center colour", so a center colour given as fully transparent 0 is
            // treated as unset too.
            _gradientColorCenter = a.getColor(R.styleable.GradientBorderAttrs_gradientColorCenter, 0)
            _gradientColorEnd = a.getColor(R.styleable.GradientBorderAttrs_gradientColorEnd, gradientEnd)
            a.recycle()
        } else {
            _strokeColor = borderColor
            _strokeWidth = borderWidth
            _gradientColorStart = gradientStart
            _gradientColorEnd = gradientEnd
        }
    }

    /**
     * These are assigned in the constructor body, which runs after the property initializers, so
     * the constructor's values are the ones kept.
     */
    private var _strokeColor: Int = 0

    private var _strokeWidth: Float = 0f

    private var _gradientColorStart: Int = 0

    private var _gradientColorCenter: Int = 0
    private var _gradientColorEnd: Int = 0

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        val text = this.text.toString()
        // super.onDraw is never called, so with empty text nothing at all is drawn.
        if (text.isNullOrEmpty()) {
            return
        }

        // 绘制文字描边
        val paint = paint
        paint.isAntiAlias = true

        // The gradient spans the font height, ascent to descent, measured down from y 0 of the
        // canvas.
        val gradientHeight = paint.fontMetrics.descent - paint.fontMetrics.ascent

        // Three colours sit at 0, 0.5 and 1 of that height; otherwise two colours blend across it,
        // and CLAMP holds the end colours beyond it.
        val linearGradient = if (_gradientColorCenter != 0) {
            val colors = intArrayOf(_gradientColorStart, _gradientColorCenter, _gradientColorEnd)
            val positions = floatArrayOf(0f, 0.5f, 1f)
            LinearGradient(0f, 0f, 0f, gradientHeight, colors, positions, Shader.TileMode.CLAMP)
        } else {
            LinearGradient(
                0f, 0f, 0f, gradientHeight, _gradientColorStart, _gradientColorEnd,
                Shader.TileMode.CLAMP
            )
        }


        paint.isAntiAlias = true
        paint.shader = linearGradient

        // The outline paint copies the text paint, including size and typeface, then clears the
        // shader so the outline is solid _strokeColor, not the gradient.
        val borderPaint = TextPaint(paint)
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = _strokeWidth * resources.displayMetrics.density
        borderPaint.color = _strokeColor
        borderPaint.isAntiAlias = true
        borderPaint.shader = null
        // The outline is drawn first so the fill painted over it covers its inner half and leaves
        // a border outside the glyphs.
        canvas.drawText(text, 0f, baseline.toFloat(), borderPaint)

        // The fill pass uses the view's own paint, whose shader now holds the gradient.
        paint.style = Paint.Style.FILL
        canvas.drawText(text, 0f, baseline.toFloat(), paint)
    }
}
