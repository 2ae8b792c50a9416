/*
 * Holds withdrawal amount, bonus, point, their difference fields and a ratio, all zero by default.
 */
package com.syrabex.libservice.server.entity

data class WithdrawDifferenceBean(
    val amount: Int = 0,
    val bonus: Int = 0,
    val differenceBonus: Int = 0,//差额
    val differencePoint: Int = 0,
    val point: Int = 0,//积分
    val ratio: Double = 0.0
)
