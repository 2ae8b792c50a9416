/*
 * Request carrying a string id; it is a plain class, so equality is by identity.
 */
package com.syrabex.libservice.server.request

import com.syrabex.libservice.server.intefaces.IReq

class FirstRechargeUserLiveRequest(val id: String = "") : IReq
