package com.syrabex.libservice.server.entity

/**
 * 引导ブースト
 */
data class GuidedGear(
    /**
     * 挡位
     */
    val gear: String = "",
    /**
     * 挡位奖励倍数
     */
    val awardBouns: String = "",
)
