/*
 * Request carrying a numeric id that defaults to zero.
 */
package com.syrabex.libservice.server.request

import com.syrabex.libservice.server.intefaces.IReq

data class FirstRechargeUserRequest(
    val id: Long = 0
) : IReq
