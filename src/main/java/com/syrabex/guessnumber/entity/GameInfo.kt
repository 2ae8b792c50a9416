package com.syrabex.guessnumber.entity

/**
 * 竞猜游戏信息
 */
data class GameInfo(
    val base: List<Base>?,
    val createTime: Long?,
    val id: Long?,
    val nextTime: Long?,
    val number1: Int?,
    val number2: Int?,
    val number3: Int?,
    val status: Int?,
    val total: Int?,
    val userAmount: Int?,
    val userReward: Int?
)
