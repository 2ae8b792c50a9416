package com.syrabex.appmessage.server.api

/**
 * 通话记录查询类型（requestCallRecord 的 searchType）：我接听的、我拨打的。
 */
val callSearchTypeReceive: Int = MessageApiKt.CALL_SEARCH_TYPE_RECEIVE

val callSearchTypeSend: Int = MessageApiKt.CALL_SEARCH_TYPE_SEND
