package com.syrabex.libservice.server.entity

/**
 * 奖励信息
 */
data class RewardLuckDrawBean(
        /**
         * 奖池奖励类型
         */
        val awardType: Int = 0,
        val awardParent: Int = 0,
        val amount: Int = 0,
        val counts: Int = 0,
)
