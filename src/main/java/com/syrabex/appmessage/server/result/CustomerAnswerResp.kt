package com.syrabex.appmessage.server.result

/**
 * 客户问答内容
 */
data class CustomerAnswerResp(
    /** 答案ID */
    val answerId: String? = null,
    /** 问题ID */
    val questionId: String? = null,
    /** 答案文案 */
    val answerContent: String? = null,
    /** 答案图片 */
    val answerPic: String? = null
)
