package com.syrabex.baishungame.business

import androidx.annotation.Keep

/**
 * getConfig 回传给游戏的配置
 */
@Keep
data class GetConfigData(
    var appChannel: String = "",
    var appId: Long = 0L,
    var userId: String = "",
    var code: String = "",
    var roomId: String = "",
    var gameMode: String = "",
    var language: String = "",
    var gameConfig: GameConfig = GameConfig(),
    var gsp: Int = 0
)
