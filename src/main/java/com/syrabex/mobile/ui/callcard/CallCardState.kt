/*
 * Four states for the call-card screen; CallCardViewModel holds the current one and
 * CouponStateCollector sets it.
 */
package com.syrabex.mobile.ui.callcard

import com.syrabex.modernize.api.model.CallCardCouponBean

/**
 * Define UI state
 */
sealed class CallCardState {
    object Idle : CallCardState()
    object Loading : CallCardState()
    /**
     * results is nullable because a Success can carry null data.
     */
    data class Content(val results : CallCardCouponBean?) : CallCardState()
    data class Error(val error: Throwable) : CallCardState()
}
