/*
 * Draws an image span centred vertically on the text line instead of on the baseline. getSize
 * widens the line's font metrics to the image height, and draw then puts the drawable's middle at
 * the middle of ascent and descent.
 */
package com.syrabex.libbase.utils.text.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * 修改文本中图片位置
 */
class ImageCenterSpan(drawable: Drawable) : ImageSpan(drawable) {
    //图片高度
    private var mHeight: Int

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = getDrawable()
        val fm = paint.fontMetricsInt
        // The midpoint of the ascent and descent lines minus half the drawable height; e.g. y=100,
        // ascent=-20, descent=5 and bounds.bottom=30 give 185/2=92, minus 15, so 77.
        val transY = (y + fm.descent + y + fm.ascent) / 2 - drawable.bounds.bottom / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint, text: CharSequence?, start: Int, end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val drawable = getDrawable()
        val rect = drawable.bounds
        if (fm != null) {
            val fmPaint = paint.fontMetricsInt
            //drawable 居中
            val fontHeight = fmPaint.bottom - fmPaint.top
            val drHeight = mHeight
            val centerY = fmPaint.top + fontHeight / 2
            // The line height comes from the intrinsic height read at construction, not from the
            // bounds.
            fm.ascent = centerY - drHeight / 2
            fm.descent = centerY + drHeight / 2
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return rect.right
    }

    init {
        mHeight = drawable.intrinsicHeight
    }
}
