package com.syrabex.appmessage.server.request

import com.syrabex.libservice.server.intefaces.IReq

/**
 * 通话记录
 */
data class CallRecordRequest(
    val searchType: Int
) : IReq
