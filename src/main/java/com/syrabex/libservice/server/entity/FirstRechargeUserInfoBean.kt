/*
 * Data holder of amounts, names and status flags where every field defaults to 0, an empty string
 * or false, so it can be built with no arguments.
 */
package com.syrabex.libservice.server.entity

data class FirstRechargeUserInfoBean(
    val callGift: Int = 0,
    val callName: String = "",
    val callPrice: Int = 0,
    val duration: Int = 0,
    val askDuration: Int =0, // 已通话时长
    val durationStatus: Boolean = false,
    val gradeGift: Int = 0,
    val praiseName: String = "",
    val praisePrice: Int = 0,
    val praiseStatus: Boolean = false,
    val todayCountDown: Int = 0,
    val userId: Int = 0
)
