package com.syrabex.libservice.server.entity

/**
 * 最大提现金额
 */
data class MaxWithdrawBean(
    /**
     * 最大提现金额
     */
    val amount: Int = 0,

    /**
     * 可提现收益金额
     */
    val bonus: Int = 0,

    /**
     * 可提现收益金额占到总体余额的百分比描述
     */
    val bonusPercent: String = "",

    /**
     * 可提现点数
     */
    val point: Int = 0,

    /**
     * 可提现点数占到总体余额的百分比描述
     */
    val pointPercent: String = "",

    /**
     * 比例
     */
    val ratio: Double = 0.0,
)
