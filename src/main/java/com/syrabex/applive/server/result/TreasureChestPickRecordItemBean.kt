/*
 * Holds one entry of a chest's pick list: who received, when, how much, and a best flag.
 */
package com.syrabex.applive.server.result

import androidx.annotation.Keep

@Keep
data class TreasureChestPickRecordItemBean(
        val receiveId: Long?,
        val userId: Long?,
        val headUrl: String?,
        val nickname: String?,
        val receiveTime: Long?,
        val amount: Int?,
        val best: Boolean?
)
