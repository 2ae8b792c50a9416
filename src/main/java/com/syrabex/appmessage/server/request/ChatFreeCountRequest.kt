/*
 * Request carrying recipient and user IDs, either of which may be null.
 */
package com.syrabex.appmessage.server.request

import com.syrabex.libservice.server.intefaces.IReq

data class ChatFreeCountRequest(
    val recipientId: Long?,
    val userId: Long?
) : IReq
