/*
 * Carries an invitation message's sender, type and attached gifts, each gift held as a GiftDetail
 * with url, name and count.
 */
package com.syrabex.libservice.server.entity

/**
 * Only giftContent is a var, so it alone can change after construction.
 */
data class MsgInvitationBean(
    /**
     * 邀请方昵称
     */
    val senderNickname: String = "",

    /**
     * 消息类型
     */
    val msgType: Int = 0,

    /**
     * 邀请方具体的礼物信息详情
     */
    val giftDetail: List<GiftDetail> = ArrayList(),

    /**
     * 邀请方头像
     */
    val senderHeadUrl : String = "",

    /**
     * 邀请方性别
     */
    val senderSex: Int = 0,

    val linkageEvent: Int = 0,

    /**
     * 礼物title
     */
    val giftTitle: String = "",

    /**
     * 礼物Name
     */
    var giftContent: String = "",
)

/**
 * 邀请方的礼物信息
 */
data class GiftDetail(
    val url: String = "",
    val name: String = "",
    val count: Int = 0,
)
