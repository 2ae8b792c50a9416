/*
 * Sealed set of places a screen message can come from, each carrying a display name, a tracking
 * key and optional extra parameters.
 */
package com.syrabex.libservice.manager.call

/**
 * For LiveList, ext holds a one-based rank: listIndex 0 gives list_rank "1".
 */
sealed class ScreenMessageSource(val name: String, val from: String, val ext: Map<String, String>? = null) {
    /**
     * 公屏宝箱消息
     */
    object PublicMessageBox: ScreenMessageSource("公屏宝箱消息", "public_screen_message_box")

    /**
     * 飘屏宝箱消息
     */
    object FloatingMessageBox: ScreenMessageSource("飘屏宝箱消息", "floating_screen_box")

    /**
     * 直播列表
     */
    data class LiveList(val listIndex: Int): ScreenMessageSource("直播列表", "live_list", mapOf("list_rank" to (listIndex + 1).toString()))

    /**
     * 其他
     */
    object OtherSource: ScreenMessageSource("其他", "other")
}
