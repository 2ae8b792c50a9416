/*
 * Request object carrying a user id and a party id, both defaulting to 0.
 */
package com.syrabex.applive.server.request

import com.syrabex.libservice.server.intefaces.IReq

class GameBoxRequest(val userId:Long =0,val partyId: Long = 0) :IReq
