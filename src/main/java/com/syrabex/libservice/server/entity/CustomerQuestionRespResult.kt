/*
 * Groups a title with a list of question entries; title and list are var so callers can replace
 * them, and every field defaults to null.
 */
package com.syrabex.libservice.server.entity

data class CustomerQuestionRespResult(

    /**
     * 标题
     */
    var title: String? = null,

    /**
     * 问题列表数据
     */
    var customerQuestionVoList: List<CustomerQuestionItemEntity>? = null,

    /**
     * 是否是首次进入
     */
    val isFirstInto: Boolean? = null,
)
