/*
 * The screen states the view model publishes: Idle, Loading, Content holding the fetched user, or
 * Error holding what failed.
 */
package com.syrabex.mobile.ui.discountcard

import com.syrabex.libservice.server.entity.UserBean

sealed class CallDiscountCardState {
    object Idle : CallDiscountCardState()
    object Loading : CallDiscountCardState()
    data class Content(val results: UserBean) :
            CallDiscountCardState()
    data class Error(val error: Throwable) : CallDiscountCardState()
}
