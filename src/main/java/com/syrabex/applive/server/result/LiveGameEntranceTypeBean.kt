package com.syrabex.applive.server.result

import androidx.annotation.Keep

/**
 * 直播间游戏入口状态
 */
@Keep
data class LiveGameEntranceTypeBean(
    var hasRedDot: Boolean?,// 活动是否有红点
    var hasAward: Boolean?,// 游戏是否有发放奖励
    var labelDynamic: Boolean?,// 活动是否标签动态化
    var hasDraw: Boolean?// 是否有未领取奖励
)
