package com.syrabex.applive.server.result

import androidx.annotation.Keep
import com.syrabex.libservice.server.entity.UserBean

/**
 * 假通话用户
 */
@Keep
data class FakeCallUserBean(
        val hasFree: Boolean?,
        val hasVideo: Boolean?,
        val agoraToken: String?,
        val channelId: String?,
        val userInfo: UserBean?
)
