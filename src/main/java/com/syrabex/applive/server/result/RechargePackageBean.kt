/*
 * Holds a recharge package offer, plus a factory for a placeholder without a reward.
 */
package com.syrabex.applive.server.result

data class RechargePackageBean(
    val countdown: Int?,
    val deal: Boolean?,
    val endTime: Long?,
    val rechargeRewardVo: RechargeRewardVo?,
    val startTime: Long?,
) {
    companion object {
        /**
         * Keeps only the given countdown; deal is false and the reward and times are null.
         */
        fun empty(countdown: Int): RechargePackageBean {
            return RechargePackageBean(
                countdown = countdown,
                deal = false,
                rechargeRewardVo = null,
                endTime = null,
                startTime = null
            )
        }
    }
}
