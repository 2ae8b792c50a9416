/*
 * Request carrying one call id, which is zero when omitted.
 */
package com.syrabex.libservice.server.request

import com.syrabex.libservice.server.intefaces.IReq

data class CheckCallOnlineRequest(
    val callId: Long = 0
) : IReq
