package com.syrabex.applive.server.request

import com.syrabex.libservice.server.intefaces.IReq

/**
 * Starts a lucky disc round in a room: playNum is the number of players, moneyType the stake.
 */
class InitLuckyDiscGameRequest(val partyId: Long = 0,
                               val playNum: Int = 0,
                               val moneyType: Int = 0,
                               /**
                                * 房间类型 1--real 2--party 4--cp
                                */
                               val partyType: Int = 0) : IReq
