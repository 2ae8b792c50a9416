/*
 * Enumerates where a web game was opened from, each entry with a numeric code and a label, and
 * maps codes back to entries.
 */
package com.syrabex.modernize.api.interfaces

/**
 * @Description: web 游戏来源类型
 */
enum class WebGameSourceType(val code: Int, val desc: String) {

    /** 未知 */
    UNKNOWN(10000, "未知"),

    /**
     * 普通派对间
     */
    NORMAL_PARTY(7, "普通派对间"),

    /**
     * 游戏派对间
     */
    GAME_PARTY(48, "游戏派对间"),

    /**
     * 游戏中心
     */
    GAME_CENTER(20, "游戏中心"),

    /**
     * 游戏列表
     */
    GAME_LIST(21, "游戏列表"),

    /**
     * 直播间
     */
    LIVE(30, "直播间");

    companion object {
        @JvmStatic
        fun getByCode(code: Int): WebGameSourceType {
            // Linear scan over every constant. The codes are distinct, so at most one matches.
            for (value in WebGameSourceType.values()) {
                if (value.code == code) {
                    return value
                }
            }
            // An unlisted code such as 99 yields UNKNOWN, never null or an exception.
            return UNKNOWN
        }
    }
}
