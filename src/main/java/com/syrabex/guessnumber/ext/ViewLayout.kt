/*
 * Small layout helpers: a dp top-margin setter for ConstraintLayout children, a dialog height set
 * from a percentage of the display, and two visibility toggles keyed on an index value.
 */
package com.syrabex.guessnumber.ext

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

/**
 * Acts only when index is 1, and then sets only the top margin. The view's params must be
 * ConstraintLayout.LayoutParams, or the cast throws.
 */
fun View.setVerticalMarginDp(index: Int, dpValue: Float) {
    if (index == 1) {
        // Converts the absolute value and restores the sign afterwards. For example, -8 dp at
        // density 2 becomes 16 px and then a -16 px margin.
        val margin = if (dpValue < 0) -dpValue else dpValue
        val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams

        val pxValue = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            margin,
            resources.displayMetrics
        ).toInt()
        layoutParams.setMargins(
            layoutParams.leftMargin,
            if (dpValue < 0) -pxValue else pxValue,
            layoutParams.rightMargin,
            layoutParams.bottomMargin
        )

        this.layoutParams = layoutParams
    }
}

fun DialogFragment.setDialogHeightPercent(percentage: Int) {
    // System resources give the full display size, not the app window's size.
    val displayMetrics = Resources.getSystem().displayMetrics
    val area = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)

    val screenHeight = area.height()
    // Example: a 2000 px display and 60 percent give 1200 px. Nothing happens if the dialog or its
    // window is null.
    val dialogHeight = (screenHeight * (percentage.toFloat() / 100)).toInt()
    this.dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight)
}

/**
 * Hides the view only when index is 0; any other value shows it.
 */
fun View.setVisibilityGoneIfZero(index: Int) {
    this.visibility = if (index == 0) {
        View.GONE
    } else {
        View.VISIBLE
    }
}

/**
 * Hides the view only when index is 1; any other value shows it.
 */
fun View.setVisibilityGoneIfOne(index: Int) {
    this.visibility = if (index == 1) {
        View.GONE
    } else {
        View.VISIBLE
    }
}
