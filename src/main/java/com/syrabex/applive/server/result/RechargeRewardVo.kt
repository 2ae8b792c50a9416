/*
 * Describes a recharge reward's gift, prop, prices and worth, with every field nullable and no
 * defaults.
 */
package com.syrabex.applive.server.result

data class RechargeRewardVo(
    val giftId: Int?,
    val giftName: String?,
    val giftNum: Int?,
    val giftPrice: Int?,
    val giftUrl: String?,
    val id: Int?,
    val invalidDay: Int?,
    val originalPrice: Double?,
    val priceId: String?,
    val propId: Int?,
    val propName: String?,
    val propUrl: String?,
    val realPrice: Double?,
    val realWorth: Long?,
)
