package com.syrabex.applive.server.result

/**
 * 赠送礼物指引接口返回参数
 */
data class SendGiftGuideResult(
    /**
     * 新人接待
     */
    val freshmanGuide: FreshmanGuideResult,

    /**
     * 礼物列表
     */
    val giftList: List<Any>
) {
}
