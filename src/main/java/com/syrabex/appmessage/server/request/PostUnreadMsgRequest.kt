/*
 * Request holding the message IDs as one nullable string that defaults to null.
 */
package com.syrabex.appmessage.server.request

import com.syrabex.libservice.server.intefaces.IReq

data class PostUnreadMsgRequest(
    val msgIds: String? = null,
) : IReq
