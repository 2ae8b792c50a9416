package com.syrabex.libservice.manager.party

/**
 * Where the user entered a party room from; source is the tracking value of the room-enter event,
 * label its extra values (as ScreenMessageSource does for the live rooms).
 */
sealed class PartyEntrySource(val source: String, val label: Map<String, String>? = null) {
    /**
     * 公屏宝箱消息
     */
    object PublicScreenBox : PartyEntrySource("public_screen_message_box")

    /**
     * 飘屏宝箱消息
     */
    object FloatingScreenBox : PartyEntrySource("floating_screen_box")

    /**
     * 派对列表快速进入
     */
    object QuickEntry : PartyEntrySource("quick_entry")

    /**
     * 推荐派对弹窗
     */
    object RecommendedPop : PartyEntrySource("recommended_pop")

    /**
     * 派对列表
     */
    data class PartyListSource(val listIndex: Int) : PartyEntrySource("party_list", mapOf("list_rank" to (listIndex + 1).toString()))

    /**
     * 其他
     */
    object OtherSource : PartyEntrySource("other")
}
