/*
 * Request carrying a single user id that defaults to zero.
 */
package com.syrabex.libservice.server.request

import com.syrabex.libservice.server.intefaces.IReq

data class FakeCallUserRequest(
    val userId: Long = 0
) : IReq
