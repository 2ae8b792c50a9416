/*
 * Describes one recharge activity by type, reward rate, time window and link; every field has a
 * default, and the times and rate are kept as strings.
 */
package com.syrabex.libservice.server.entity

data class RechargeActionBean(

    /**
     * 描述
     */
    val desc: String = "",

    /**
     * 充值活动类型
     */
    val rechargeActType: Int = 0,

    /**
     * 开始时间
     */
    val startTime: String = "",

    /**
     * 结束时间
     */
    val endTime: String = "",

    /**
     * 倍率
     */
    val rewardRate: String = "",

    /**
     * 链接
     */
    val linkUrl: String = "",
)
