/*
 * Turns nullable numbers into short display strings, either a compact "k" form or a
 * thousands-grouped form from NumberUtil.
 */
package com.syrabex.guessnumber.ext

import com.syrabex.libbase.utils.NumberUtil
import java.util.Locale
import kotlin.math.floor

fun Double?.formatCompactCount(): String {
    if (this == null) return "0"
    kotlin.run {
        if (this <= 0) return "0"
        if (this < 1000) return "${this.toInt()}"
        if (this < 1000000) {
            // 以千为单位，保留一位小数（向下取整）
            val thousands = (floor(this * 1.0f / 100) / 10).toDouble()
            return String.format(Locale.getDefault(), "%.1fk", thousands)
        }
    }
    return "999.99k"
}


fun Number?.formatThousands(): String {
    if (this == null) return "0"
    return NumberUtil.num2thousand("$this")
}
