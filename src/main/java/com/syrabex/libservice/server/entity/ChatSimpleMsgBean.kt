package com.syrabex.libservice.server.entity

/**
 * 自定义简要信息 一句简述
 */
data class ChatSimpleMsgBean(
    val template: String = ""
)
