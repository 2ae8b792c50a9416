/*
 * Holds a chat's coin charge, remaining free messages and a recharge flag that defaults to false.
 */
package com.syrabex.appmessage.server.result

data class ChatFreeCountResult (
    val chargeCoin: Int?,
    val remainFreeCount: Int?,
    val singleMsgRecharge: Boolean? = false,
)
