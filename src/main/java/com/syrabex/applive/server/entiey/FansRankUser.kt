/*
 * Holds one fan's ranking entry: the user, their accumulated gift coins to the anchor, and their
 * rank position.
 */
package com.syrabex.applive.server.entiey

import com.syrabex.libservice.server.entity.UserBean

data class FansRankUser(
    val userBasic: UserBean? = null,
    val currentCoins: Int = 0, //对主播礼物累计价值
    val rankNum: Int = 0,   //排名
)
