package com.syrabex.libservice.server.entity

/**
 * 0 非在线状态
 * 1 在线状态
 */
data class LiveRoomAliveBean(
    val existed: Int = 0
)
