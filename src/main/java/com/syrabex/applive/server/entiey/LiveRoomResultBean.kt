package com.syrabex.applive.server.entiey

/**
 * isAnchor is an Int flag, 1 for anchor and 0 otherwise, not a Boolean; userId is Int while
 * anchorUserId is Long.
 */
data class LiveRoomResultBean(
    val anchorUserId: Long = 0, //主播id
    val callGiftBonus: Int = 0, //主播礼物奖励
    val callTime: Int = 0, //主播通话总时长
    val callTimeBonus: Int = 0,//主播时间奖励
    val isAnchor: Int = 0, //是否为主播1.是0.不是
    val liveOnlineTime: Int = 0, //派对播放总时长
    val onlineUsers: Int = 0, //在线人数
    val partyId: Long = 0,
    val partyType: Int = 0,
    val subsidyIncome: Int = 0, //补贴收入
    val userGiftBonus: Int = 0, //粉丝礼物奖励
    val userId: Int = 0, //用户id
)
