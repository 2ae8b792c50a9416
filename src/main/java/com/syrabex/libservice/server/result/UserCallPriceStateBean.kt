/*
 * Holds a user's video call price, call visibility flag and state; every field is nullable.
 */
package com.syrabex.libservice.server.result

import androidx.annotation.Keep

@Keep
data class UserCallPriceStateBean(
    /**
     *   通话的价格
     */
    val callVideoPrice: Int?,
    val showCall: Boolean?,
    val state: Int?,
    /**
     *   用户id
     */
    val userId: Long?
)
