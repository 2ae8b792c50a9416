/*
 * Holds one user's profile, contact details and private-chat jump flag.
 */
package com.syrabex.libservice.server.entity

/**
 * linkUrl alone has no default and may be null, so each constructor call must supply it.
 */
data class ProxyUserBean(
    /**
     * 用户Id
     */
    val userId: Int = 0,

    /**
     * 用户号
     */
    val userNumber: Int = 0,

    /**
     * 头像
     */
    val headUrl: String = "",

    /**
     * 国家编码
     */
    val country: String = "",

    /**
     * 昵称
     */
    val nickName: String = "",

    /**
     * whatsApp
     */
    val whatsApp: String = "",

    /**
     * 是否跳转私聊
     */
    val jumpPrivateChat: Int = 0,

    /**
     * 链接
     */
    val linkUrl: String?,
)
