/*
 * Pairs an anchor and the gift total they received with a ranked list of fan entries; every field
 * has a default, so the fan list may be null.
 */
package com.syrabex.applive.server.entiey

import com.syrabex.libservice.server.entity.UserBean
import java.util.ArrayList

data class LiveRoomGiftRankBean(
    val anchorUser: UserBean? = null,
    val currentCoins: Int = 0, //收到的礼物总价值
    val fansRankUserList: ArrayList<FansRankUser>? = null,
    val onlineUsers: Int = 0, //已通话人数
    val partyType: Int = 0,
)
