/*
 * Sizes a DialogFragment's window to a percentage of the full screen width, taken from system
 * display metrics, and lets the height wrap its content.
 */
package com.syrabex.libservice.component.level

import android.content.res.Resources
import android.graphics.Rect
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

//设置dialog的宽度占屏幕的百分比。
fun DialogFragment.setWidthPercent(percentage: Int) {
    val dm = Resources.getSystem().displayMetrics
    val rect = Rect(0, 0, dm.widthPixels, dm.heightPixels)
    val percent = percentage.toFloat() / 100
    // For example, 85 on a 1080-pixel-wide screen gives 1080 * 0.85 = 918 pixels.
    val dialogWidth = (rect.width() * percent).toInt()
    // Does nothing until the dialog and its window exist.
    dialog?.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
}
