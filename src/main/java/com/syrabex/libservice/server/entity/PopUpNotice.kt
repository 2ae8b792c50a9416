package com.syrabex.libservice.server.entity

/**
 * 弹窗对象
 */
data class PopUpNotice(
    /**
     * 描述
     */
    val desc: String = "",

    /**
     * 弹窗提示内容
     */
    val rewards: List<String> = emptyList(),

    /**
     * 标题
     */
    val title: String = "",
)
