/*
 * Asks whether the fragment's room has a treasure chest and logs the reply. The class is both the
 * coroutine block that makes the request and the collector of its results, so invoke collects the
 * request flow into this same instance.
 */
package com.syrabex.applive.business.treasurechest.pick

import com.syrabex.applive.server.api.LiveApiRepoKt
import com.syrabex.applive.server.result.RoomExistTreasureChestBean
import com.syrabex.common.network.Results
import com.syrabex.libbase.utils.logger.L
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class RoomExistCollector(
    private val fragment: TreasureChestPickItemFragment
) : FlowCollector<Results<RoomExistTreasureChestBean>>, suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A live room is queried with 0 and any other room with 2, and a null anchor id is sent as
        // 0.
        val flow = if (fragment.data.isLiveRoom) LiveApiRepoKt.get().isRoomExistTreasureChest(
            0,
            fragment.data.anchorId ?: 0
        )
        else LiveApiRepoKt.get().isRoomExistTreasureChest(2, fragment.data.anchorId ?: 0)
        flow.collect(this)
    }

    override suspend fun emit(value: Results<RoomExistTreasureChestBean>) {
        // Both outcomes are only logged, so a failure changes no state.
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
