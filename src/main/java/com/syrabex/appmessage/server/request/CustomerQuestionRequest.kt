/*
 * Request wrapping a single required numeric user ID as an IReq.
 */
package com.syrabex.appmessage.server.request

import com.syrabex.libservice.server.intefaces.IReq

data class CustomerQuestionRequest(
    val userId: Long
) : IReq
