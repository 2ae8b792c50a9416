/*
 * Request pairing a recipient id with a user id, both defaulting to zero.
 */
package com.syrabex.libservice.server.request

import com.syrabex.libservice.server.intefaces.IReq

data class ChatSimpleMsgRequest(
        val recipientId: Long = 0,
        val userId: Long = 0
) : IReq
