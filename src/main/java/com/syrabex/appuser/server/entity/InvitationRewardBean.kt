/*
 * Invitation reward terms plus share links, with absent fields defaulting to zero or empty
 * strings.
 */
package com.syrabex.appuser.server.entity

data class InvitationRewardBean(
    val cardNum: Int = 0,
    val facebookUrl: String = "",
    val rechargeRewardRate: String = "",
    val registerFreeCallDailyCount: Int = 0,
    val rewardDay: Int = 0,
    val sapphireNum: Int = 0,
    val whatsAppUrl: String = ""
)
