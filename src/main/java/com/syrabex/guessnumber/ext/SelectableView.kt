/*
 * Sizes a tab-like view by state: the width is always the space_dimens_48 size, while the selected
 * state uses the space_dimens_35 height and space_dimens_11 bottom padding instead of
 * space_dimens_37 and space_dimens_9. It then sets isSelected.
 */
package com.syrabex.guessnumber.ext

import android.view.View
import com.syrabex.guessnumber.R

fun View.applySelectedStyle(selected: Boolean) {
    val targetWidth = resources.getDimensionPixelSize(R.dimen.space_dimens_48)
    val targetHeight = resources.getDimensionPixelSize(
        if (selected) R.dimen.space_dimens_35 else R.dimen.space_dimens_37
    )
    val targetBottomPadding = resources.getDimensionPixelSize(
        if (selected) R.dimen.space_dimens_11 else R.dimen.space_dimens_9
    )

    // The view must already have layout params; they are changed in place, and requestLayout
    // applies them.
    val layoutParams = this.layoutParams
    layoutParams.width = targetWidth
    layoutParams.height = targetHeight
    this.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, targetBottomPadding)
    this.requestLayout()
    this.isSelected = selected
}
