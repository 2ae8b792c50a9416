/*
 * Integer codes for three weekly card states: initial, loading and done.
 */
package com.syrabex.mobile.ui.weeklycard

object WeeklyCardStatus {
    const val STATE_INITIAL = 0

    const val STATE_LOADING = 1

    const val STATE_DONE = 2
}
