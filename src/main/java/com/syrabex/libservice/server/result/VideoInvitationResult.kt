package com.syrabex.libservice.server.result

/**
 *  视频邀请
 *  other_id:(long)邀请我视频的主播ID
 *  create_time:(long)邀请我视频的时间
 *  id:(int)邀请ID
 *  user_id:(int)用户 ID
 */
data class VideoInvitationResult(
    val createTime: Long = 0,
    val id: Int = 0,
    val otherBasic: OtherBasic = OtherBasic(),
    val otherId: Long = 0,
    val userId: Int = 0,
    val playUrl: String = "",
)

/**
 * 邀请我视频的主播信息
 */
data class OtherBasic(
    val callShowUrl: String = "",
    val nickname: String = "",
)
