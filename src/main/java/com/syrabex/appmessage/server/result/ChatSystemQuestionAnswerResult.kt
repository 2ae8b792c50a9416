package com.syrabex.appmessage.server.result

/**
 * 客户问答列表
 */
data class ChatSystemQuestionAnswerResult(
    val customerAnswerVoList: MutableList<CustomerAnswerResp>
)
