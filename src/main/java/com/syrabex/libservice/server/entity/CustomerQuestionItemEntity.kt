/*
 * Immutable question entry whose three string fields all default to null, so any may be absent.
 */
package com.syrabex.libservice.server.entity

data class CustomerQuestionItemEntity(
    /**
     * 问题的ID
     */
    val questionId: String? = null,

    /**
     * 问题的标题
     */
    val questionTitle: String? = null,

    /**
     * 问题的内容
     */
    val questionContent: String? = null,
)
