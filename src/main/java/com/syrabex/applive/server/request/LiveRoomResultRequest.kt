package com.syrabex.applive.server.request

import com.syrabex.libservice.server.intefaces.IReq

/**
 * @param partyType 房间类型 1--real 2--party 4--cp
 * @param partyId 派对id
 * @param userId 非必传,默认为0
 */
data class LiveRoomResultRequest(val partyType: Int = 0, val partyId: Long = 0, val userId: Long = 0) : IReq
