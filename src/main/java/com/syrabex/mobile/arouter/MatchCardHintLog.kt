/*
 * Stores the formatted date string of the last hint show and that date's show count.
 */
package com.syrabex.mobile.arouter

data class MatchCardHintLog(val time: String, val count: Int)
