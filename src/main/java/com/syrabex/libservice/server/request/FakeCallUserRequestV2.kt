/*
 * Request with a user id and a required type that takes one of the companion's two codes.
 */
package com.syrabex.libservice.server.request

import com.syrabex.libservice.server.intefaces.IReq

data class FakeCallUserRequestV2(
    val userId: Long = 0,
    val type: Int
) : IReq{
    companion object{
        const val TYPE_COUNT_DOWN_TIME = 1

        const val TYPE_CALL_FAIL = 2
    }
}
