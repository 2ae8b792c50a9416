package com.syrabex.applive.server.entiey.message

/**
 * 忙碌勿扰
 * 0--非忙碌状态 1--忙碌状态
 */
data class LiveRoomDisturbBean(val isBusy: Int = 0)
