package com.syrabex.appmessage.server.result

/**
 * 需要翻译的消息翻译状态更改
 */
data class TranslateChangeResult(
    val msgId: String = "",
    val translateText: String? = null,
    /** 是否翻译中 */
    val translating: Boolean = false,
    /** 翻译完成时间，未翻译完成则为0 */
    val timestamp: Long = 0
)
