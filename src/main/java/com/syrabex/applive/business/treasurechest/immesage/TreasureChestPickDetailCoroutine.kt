/*
 * Suspend function object that requests pick detail for pickId from the live API repository. It
 * collects the returned flow with a TreasureChestPickDetailCollector bound to the same handler,
 * room and callback.
 */
package com.syrabex.applive.business.treasurechest.immesage

import com.syrabex.applive.server.api.LiveApiRepoKt
import com.syrabex.applive.server.result.TreasureChestPickRecordBean
import kotlinx.coroutines.CoroutineScope

/**
 * 请求宝箱抽奖详情并交给收集器处理
 */
internal class TreasureChestPickDetailCoroutine(
    private val pickId: Long,
    private val handler: TreasureChestMessageHandler,
    private val roomId: Long,
    private val callback: (TreasureChestPickRecordBean?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LiveApiRepoKt.get().getTreasureChestPickDetail(pickId).collect(
            TreasureChestPickDetailCollector(handler, roomId, callback))
    }
}
