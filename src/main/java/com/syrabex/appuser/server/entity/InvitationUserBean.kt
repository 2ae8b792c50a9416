/*
 * One invited user entry, with absent fields defaulting to zero or empty.
 */
package com.syrabex.appuser.server.entity

data class InvitationUserBean(
    val createTime: Long = 0L,
    val inviteNickName: String = "",
    val userNumber: Long = 0,
)
