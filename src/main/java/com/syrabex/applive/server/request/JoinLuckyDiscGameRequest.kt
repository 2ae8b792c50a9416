/*
 * Request object naming a lucky disc turntable and a room type; both values default to 0 when not
 * given.
 */
package com.syrabex.applive.server.request

import com.syrabex.libservice.server.intefaces.IReq

class JoinLuckyDiscGameRequest(val turntableId: Long = 0,
                                    /**
                                     * 房间类型 1--real 2--party 4--cp
                                     */
                                    val partyType:Int = 0):IReq
