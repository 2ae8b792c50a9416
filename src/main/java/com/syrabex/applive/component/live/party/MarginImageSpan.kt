/*
 * Draws a drawable inline in text, centred vertically in the line, and reserves the drawable's
 * right bound plus marginEnd as its width. The drawable is held through a weak reference and
 * fetched again via getDrawable() once it has been collected. getSize copies the paint's own font
 * metrics, so the image never changes the line height.
 */
package com.syrabex.applive.component.live.party

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

import java.lang.ref.WeakReference

/**
 * 支持控制margin的imagespan
 */
class MarginImageSpan @JvmOverloads constructor(
    drawable: Drawable,
    val marginEnd: Int = 0
) :
    ImageSpan(drawable) {

    private var cachedDrawable: WeakReference<Drawable>? = null


    private fun resolveDrawable(): Drawable {
        var drawable = cachedDrawable?.get()
        if (drawable == null) {
            drawable = getDrawable()
            cachedDrawable = WeakReference(drawable)
        }
        return drawable!!
    }

    override fun draw(
            canvas: Canvas, text: CharSequence, start: Int, end: Int,
            x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val drawable = resolveDrawable()
        canvas.save()
        // Centres the image between top and bottom. For example, top 0, bottom 40 and a bounds
        // height of 16 give 20 - 8 + 0 = 12.
        val transY = (bottom - top) / 2 - drawable.bounds.height() / 2 + top
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
            paint: Paint, text: CharSequence, start: Int, end: Int,
            fm: Paint.FontMetricsInt?
    ): Int {
        val drawable = resolveDrawable()
        val rect = drawable.bounds

        if (fm != null) {
            val fmPaint = paint.fontMetricsInt
            fm.ascent = fmPaint.ascent
            fm.descent = fmPaint.descent

            fm.top = fmPaint.top
            fm.bottom = fmPaint.bottom
        }

        // Width uses bounds.right, so a left offset in the bounds also counts as width.
        return rect.right + marginEnd
    }
}
