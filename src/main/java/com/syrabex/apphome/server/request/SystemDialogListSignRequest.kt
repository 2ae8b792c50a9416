/*
 * Request body carrying a single topIds string as an IReq.
 */
package com.syrabex.apphome.server.request

import com.syrabex.libservice.server.intefaces.IReq

data class SystemDialogListSignRequest(
    val topIds: String,
) :
    IReq
