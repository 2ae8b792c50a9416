/*
 * Holds one adjustable beauty setting: a type code, a name, a mutable value annotated to the 0–100
 * range, and optional icons.
 */
package app.beauty

import androidx.annotation.DrawableRes
import androidx.annotation.IntRange

data class BeautyParamsEntity(
    val type: Int,
    val name: String,
    @IntRange(from = 0, to = 100)
    var value: Int,
    val isMedian: Boolean = false,
    val description: String = "",
    @DrawableRes
    val iconDefault: Int = 0,
    @DrawableRes
    val iconChecked: Int = 0
)
