/*
 * Request object holding one party id, which defaults to 0.
 */
package com.syrabex.applive.server.request

import com.syrabex.libservice.server.intefaces.IReq

class LiveRoomGiftRankRequest(val partyId: Long = 0) : IReq
