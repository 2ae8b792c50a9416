/*
 * Carries one integer trackId for a recharge mark result, defaulting to 0.
 */
package com.syrabex.libservice.server.result

data class RechargeMarkResultBean(
    val trackId : Int = 0
)
