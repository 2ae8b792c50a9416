/*
 * Collects the result of a chest-existence request and forwards it only if the viewer is still in
 * the room it was issued for. If the handler holds a party room fragment, the party manager's
 * current party id must equal roomId; if it holds a live room fragment, that fragment's roomId
 * must. A success passes the data, possibly null, to the callback; a failure is only logged.
 */
package com.syrabex.applive.business.treasurechest.immesage

import com.syrabex.applive.server.result.RoomExistTreasureChestBean
import com.syrabex.common.network.Results
import com.syrabex.libbase.utils.logger.L
import com.syrabex.libservice.manager.party.PartyManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * 接收宝箱当前数据，房间已切换时忽略结果
 */
internal class TreasureChestExistCollector constructor(
    private val handler: TreasureChestMessageHandler,
    private val roomId: Long,
    private val callback: (RoomExistTreasureChestBean?) -> Unit
) : FlowCollector<Results<RoomExistTreasureChestBean?>> {
    override suspend fun emit(value: Results<RoomExistTreasureChestBean?>) {
        if (handler.partyRoomFragment != null && PartyManager.getInstance().getPartyId() != roomId) {
            return
        }
        if (handler.liveRoomFragment != null && handler.liveRoomFragment!!.roomId != roomId) {
            return
        }

        if (value is Results.Success) {
            L.d(
                "TreasureChestMessageHandler",
                "onChestExistDataInit data = " + value.data
            )
            callback.invoke(value.data)
        } else if (value is Results.Failure) {
            L.d(
                "TreasureChestMessageHandler",
                "onChestExistDataInit data = " + value.error
            )
        }
    }
}
