/*
 * Immutable request holding the userId to mark; if omitted, it defaults to 0.
 */
package com.syrabex.libservice.server.request

import com.syrabex.libservice.server.intefaces.IReq

data class MarkFakeCallShowedRequest(
    val userId: Long = 0
) : IReq
