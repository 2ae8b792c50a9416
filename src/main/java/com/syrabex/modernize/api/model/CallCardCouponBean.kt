/*
 * Coupon record with nullable fields, plus companion codes 0, 1 and 2 for its type.
 */
package com.syrabex.modernize.api.model

import androidx.annotation.Keep

@Keep
data class CallCardCouponBean(
    val count: Int?,
    val expCountdown: Long?,
    val skipType: Int?
) {
    companion object {
        // 隐藏
        const val TYPE_HIDE = 0

        // 限定
        const val TYPE_SPECIAL = 1

        // 通用
        const val TYPE_COMMON = 2
    }
}
