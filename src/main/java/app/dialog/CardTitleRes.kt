/*
 * Maps card type codes 1 to 6 to the string resource for that card's title; any other code gives
 * null, so callers must handle a missing title.
 */
package app.dialog

import com.syrabex.mobile.R

fun Int.getCardTitleRes(): Int? {
    return when(this) {
        1 -> {
            R.string.weekly_card_token
        }
        2 -> {
            R.string.title_match_card
        }
        3 -> {
            R.string.vehicle
        }
        4 -> {
            R.string.frame
        }
        5 -> {
            R.string.dialog_consumption_options_gift
        }
        6 -> {
            R.string.call_discount_card
        }
        else -> {
            null
        }
    }
}
