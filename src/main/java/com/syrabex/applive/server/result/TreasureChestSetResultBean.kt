/*
 * Carries the nullable treasure chest id and bag type from the server.
 */
package com.syrabex.applive.server.result

import androidx.annotation.Keep

@Keep
data class TreasureChestSetResultBean(
    val id: Long?,//宝箱id
    val bagType: Int?,
)
