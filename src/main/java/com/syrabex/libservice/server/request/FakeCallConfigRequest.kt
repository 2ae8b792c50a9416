/*
 * Request carrying a config code that defaults to 1003 when not given.
 */
package com.syrabex.libservice.server.request

import com.syrabex.libservice.server.intefaces.IReq

data class FakeCallConfigRequest(
    val configCode: Int = 1003
) : IReq
