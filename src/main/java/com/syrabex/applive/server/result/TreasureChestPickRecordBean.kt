/*
 * Holds one treasure chest's pick record from the server, including its per-user item list, and
 * converts it to a TreasureChestItemBean whose status sums up the user's receipt, how full the
 * chest is and whether it expired.
 */
package com.syrabex.applive.server.result

import androidx.annotation.Keep

@Keep
data class TreasureChestPickRecordBean(
        val roomId: Long?,
        val id: Long?,
        val sendId: Long?,
        val sendHeadUrl: String?,
        val sendNickname: String?,
        val bagType: Int?,
        val currentReceiveAmount: Int?,
        val receiveAmount: Int?,
        val amount: Int?,
        val receiveNum: Int?,
        val totalNum: Int?,
        val expire: Boolean?,
        val list: List<TreasureChestPickRecordItemBean>?
) {

    fun convert2TreasureItemBean(): TreasureChestItemBean {
        return TreasureChestItemBean(roomId, sendId = sendId, sendHeadUrl = sendHeadUrl, sendNickname = sendNickname, id = id, bagType = bagType, amount = amount, currentReceiveAmount = currentReceiveAmount,
                status = if (currentReceiveAmount ?: 0 > 0) {
                    2
                } else {
                    when {
                        (receiveNum ?: 0) >= (totalNum ?: 0) -> {
                            4
                        }
                        expire == true -> {
                            3
                        }
                        else -> {
                            0
                        }
                    }
                }
        )
    }
}
