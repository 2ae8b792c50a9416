/*
 * Reports whether a room has a treasure chest, with its countdown, status and bag type.
 */
package com.syrabex.applive.server.result

import androidx.annotation.Keep

@Keep
data class RoomExistTreasureChestBean(
    val exist: Boolean?,
    val countDown: Long?,
    val status: Int?,
    val bagType: Int?,
)
