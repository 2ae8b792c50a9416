package com.syrabex.libservice.server.entity

/**
 * Defaults give an empty link and status 0, which means closed when the server omits them.
 */
data class LiveModeInfo(
    val liveLibraryUrl: String = "", //视频链接
    val status: Int = 0, //状态：0 关闭 1开启
)
