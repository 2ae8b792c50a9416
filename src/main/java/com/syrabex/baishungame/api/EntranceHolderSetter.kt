package com.syrabex.baishungame.api

/**
 * 设置当前游戏入口（currentEntrance），供 Java 与 Kotlin 调用方以 EntranceHolder.setCurrentEntrance 调用。
 */
object EntranceHolder {

    @JvmStatic
    fun setCurrentEntrance(entrance: GameEntrance) {
        currentEntrance = entrance
    }
}
