/*
 * Recharge event payload whose four fields are all nullable, each defaulting to empty or zero.
 */
package com.syrabex.libservice.server.request

import com.syrabex.libservice.server.intefaces.IReq

data class RechargeMarkBean(
    val eventCode: String? = "",
    val sourceType: Int? = 0,
    val priceId: String? = "",
    val isFirstRecharge: Int? = 0
) : IReq
