package com.syrabex.applive.business.treasurechest.pick

import com.syrabex.applive.server.api.LiveApiRepoKt
import kotlinx.coroutines.CoroutineScope

internal class RoomExistCollector(private val fragment: TreasureChestPickItemFragment) :
        suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // Live rooms query with type 0 and every other room with type 2; a null anchorId is
            // sent as 0 rather than skipping the request.
            val flow = if (fragment.data.isLiveRoom()) LiveApiRepoKt.get().isRoomExistTreasureChest(
                0,
                fragment.data.anchorId ?: 0
            )
            else LiveApiRepoKt.get().isRoomExistTreasureChest(2, fragment.data.anchorId ?: 0)
            flow.collect(this@RoomExistCollector.RoomExistCollector(fragment))
        }
    }
