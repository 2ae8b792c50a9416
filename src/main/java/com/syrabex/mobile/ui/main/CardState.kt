/*
 * Sealed set of states for a card request, each carrying at most one payload.
 */
package com.syrabex.mobile.ui.main

import com.syrabex.modernize.api.model.WeeklyCardReceiveResult

sealed class CardState<out T> {
    /**
     * Typed as CardState<Nothing>, which the out variance lets stand in for any CardState<T>.
     */
    object Idle : CardState<Nothing>()
    object Loading : CardState<Nothing>()
    data class Content(val results : WeeklyCardReceiveResult?) :  CardState<WeeklyCardReceiveResult>()
    object Empty :  CardState<Nothing>()
    data class DiscountCardContent(val state : Boolean): CardState<Boolean>()
    data class Error(val error : Throwable): CardState<Throwable>()
}
