/*
 * Groups three live-mode settings, each a LiveModeInfo that may be null.
 */
package com.syrabex.libservice.server.entity

data class LiveOpenInfo(
    val callWaitingMode: LiveModeInfo? = null, //等待模式
    val liveCallWaitingMode: LiveModeInfo? = null, //(MTM)通话模式-随机模式
    val liveMode: LiveModeInfo? = null, //(MTM)通话模式-点击模式
)
