/*
 * Draws a mask over the camera view: the whole view is filled white except for an oval hole, and
 * the hole is then outlined with a 1px white stroke. The hole is a circle with a diameter of
 * dp_217, centred across the width and placed dp_77 from the top. Its position is worked out again
 * from resources on every draw.
 */
package com.syrabex.feature.facedetector.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.util.Size
import android.view.View
import com.syrabex.feature.facedetector.R

class OvalOverlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val ovalRect = RectF()
    private val path = Path()
    private val ovalPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 1f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Despite its name, this is the oval's left edge, for example (1080 - 651) / 2 = 214.5 for
        // a 1080px-wide view.
        val centerX = (width - getDiameter()) / 2f
        ovalRect.set(
            centerX,
            getTopMargin().toFloat(),
            centerX + getOvalSize().width,
            getTopMargin() + getOvalSize().height
        )

        path.reset()
        path.addOval(ovalRect, Path.Direction.CW)
        canvas.save()
        // The DIFFERENCE clip leaves out the oval, so the white fill covers only the area outside
        // it. The restore comes before the stroke so the outline is not clipped away.
        canvas.clipPath(path, Region.Op.DIFFERENCE)
        canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_OVER)

        canvas.restore()
        canvas.drawOval(ovalRect, ovalPaint)

    }

    private fun dpToPx(dp: Int): Float {
        val density = resources.displayMetrics.density
        return dp * density
    }

    private fun getDiameter() : Float{
        return resources.getDimension(R.dimen.dp_217)
    }

    private fun getTopMargin() : Float {
        return resources.getDimension(R.dimen.dp_77)
    }
    /**
     * Size truncates the diameter to Int, so the oval can be up to one pixel smaller than the
     * value used to centre it.
     */
    private fun getOvalSize() : Size {
        return Size(getDiameter().toInt(), getDiameter().toInt())
    }
}
