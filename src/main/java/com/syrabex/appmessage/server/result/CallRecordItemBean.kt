package com.syrabex.appmessage.server.result

import androidx.annotation.Keep

/**
 * 通话记录
 */
@Keep
data class CallRecordItemBean(
    val nickname: String? = null,
    val sex: Int? = null,
    val headUrl: String? = null,
    val country: String? = null,
    val callTimes: Int? = null,
    val charms: Long? = null,
    val richs: Long? = null,
    val state: Int? = null,
    val stateScore: Int? = null,
    val createTime: Long? = null,
    val callId: Long? = null,
    val userId: Long? = null,
    val answerId: Long? = null,
    val payUserId: Long? = null,
    val onlineTime: Long? = null,
    val ifRead: Int? = null,
)
