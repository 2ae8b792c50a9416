/*
 * One invitation income record, with every field defaulting when absent.
 */
package com.syrabex.appuser.server.entity

data class InvitationIncomeBean(
    val createTime: Long = 0L,
    val inviteNickName: String = "",
    val reward: String = "",
    val rewardType: Int = 0,
)
