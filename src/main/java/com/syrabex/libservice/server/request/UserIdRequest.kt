/*
 * Request naming a single receiver by id, with 0 as the default.
 */
package com.syrabex.libservice.server.request

import com.syrabex.libservice.server.intefaces.IReq

data class UserIdRequest(
    val receiverId: Long = 0
) : IReq
