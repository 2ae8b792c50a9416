/*
 * Request body carrying one party id, which defaults to 0L when none is given.
 */
package com.syrabex.libservice.server.request

import com.syrabex.libservice.server.intefaces.IReq

class LiveRoomAliveRequest(
    var partyId: Long = 0L,
) : IReq
