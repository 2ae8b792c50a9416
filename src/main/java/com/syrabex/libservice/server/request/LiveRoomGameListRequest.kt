/*
 * Request body with a single party type, zero unless the caller supplies one.
 */
package com.syrabex.libservice.server.request

import com.syrabex.libservice.server.intefaces.IReq

class LiveRoomGameListRequest(
    val partyType: Int = 0,
) : IReq
