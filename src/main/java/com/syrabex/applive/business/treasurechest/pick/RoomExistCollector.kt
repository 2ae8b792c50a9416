package com.syrabex.applive.business.treasurechest.pick

import com.syrabex.applive.server.result.RoomExistTreasureChestBean
import com.syrabex.common.network.Results
import com.syrabex.libbase.utils.logger.L
import kotlinx.coroutines.flow.FlowCollector

internal class RoomExistCollector(
    private val fragment: TreasureChestPickItemFragment
) : FlowCollector<Results<RoomExistTreasureChestBean>> {

    /**
     * Both outcomes are only logged; neither changes the fragment's data or view.
     */
    override suspend fun emit(value: Results<RoomExistTreasureChestBean>) {
        when (value) {
            is Results.Success -> {
                L.d(fragment.TAG,"isRoomExistTreasureChest data = ${value.data}")
            }
            is Results.Failure -> {
                L.d(fragment.TAG,"isRoomExistTreasureChest data = ${value.error}")
            }
        }
    }
}
