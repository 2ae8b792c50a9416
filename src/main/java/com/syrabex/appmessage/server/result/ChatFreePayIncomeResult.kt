/*
 * Bundles a chat's coin fee, sent and free message counts and two income texts; every field is
 * nullable and has no default.
 */
package com.syrabex.appmessage.server.result

data class ChatFreePayIncomeResult (
    /** 付费费用 */
    val chargeCoin: Int?,
    /** 当前已发送消息的数量 */
    val manSendMsgCount: Int?,
    /** 发送消息文案 */
    val msgIncomeTitle: String?,
    /** 消息接收回调文案 */
    val msgAckIncomeTitle: String?,
    /** 剩余免费额度 */
    val remainFreeCount: Int?,
    val maxFreeCount: Int?,
)
