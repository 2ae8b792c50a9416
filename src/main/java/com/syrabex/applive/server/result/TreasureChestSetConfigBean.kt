/*
 * Holds chest setup options: the allowed receive conditions and a list of receive-time integers.
 */
package com.syrabex.applive.server.result

import androidx.annotation.Keep

@Keep
data class TreasureChestSetConfigBean(
        val receiveCondition: List<TreasureChestReceiveConditionBean>?,
        val receiveTime: List<Int>?,
)
