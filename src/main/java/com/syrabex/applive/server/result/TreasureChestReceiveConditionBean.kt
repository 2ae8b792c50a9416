/*
 * Pairs one receive-condition code with its name, as listed in the chest setup config.
 */
package com.syrabex.applive.server.result

import androidx.annotation.Keep

@Keep
data class TreasureChestReceiveConditionBean(
        val code: Int?,
        val name: String?
)
