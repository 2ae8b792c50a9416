/*
 * Sizes a dialog fragment's window to a percentage of the full screen width, keeping the height at
 * wrap content.
 */
package app.dialog

import android.content.res.Resources
import android.graphics.Rect
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

fun DialogFragment.setWidthPercent(percentage: Int) {
    val displayRectangle = Rect().apply {
        Resources.getSystem().displayMetrics.run {
            set(0, 0, widthPixels, heightPixels)
        }
    }
    // The width comes from system display metrics, so 80 on a 1080-pixel-wide screen gives 864; a
    // missing dialog or window skips the resize.
    val width = (displayRectangle.width() * (percentage.toFloat() / 100)).toInt()
    dialog?.window?.setLayout(width,  ViewGroup.LayoutParams.WRAP_CONTENT)
}
