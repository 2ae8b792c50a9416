package com.syrabex.baishungame.api

/**
 * 游戏模式
 *
 */
enum class GameMode constructor(val mode: Int) {

    /**
     * 全屏模式
     */
    FuLL(3),

    /**
     * 半屏模式
     */
    HALF(2)
}
