/*
 * Lists the places a game can be opened from. Each entry has a numeric type code, a label and a
 * display mode: the game centre and list use full screen, while live and party rooms use half
 * screen.
 */
package com.syrabex.baishungame.api

/**
 * 游戏入口
 *
 */
enum class GameEntrance constructor(val type: Int,
                                    val desc: String,
                                    val gameMode: GameMode) {

    /**
     * 未知
     */
    UNKNOWN(10000, "未知", GameMode.FuLL),

    /**
     * 游戏中心入口
     */
    GAME_CENTER(20, "游戏中心", GameMode.FuLL),

    /**
     * 游戏列表
     */
    GAME_LIST(21, "游戏列表", GameMode.FuLL),

    /**
     * 直播间入口
     */
    LIVE(30, "直播间", GameMode.HALF),

    /**
     * 普通派对间
     */
    NORMAL_PARTY(7, "普通派对间", GameMode.HALF),

    /**
     * 游戏派对间
     */
    GAME_PARTY(48, "游戏派对间", GameMode.HALF);

    companion object {
        /**
         * 按类型筛选入口，找不到时返回UNKNOWN
         */
        @JvmStatic
        fun ofType(type: Int): GameEntrance {
            // Scans the values in order, so an unknown code such as 99 falls back to UNKNOWN and
            // does not throw.
            for (entrance in values()) {
                if (entrance.type == type) {
                    return entrance
                }
            }
            return UNKNOWN
        }
    }
}
