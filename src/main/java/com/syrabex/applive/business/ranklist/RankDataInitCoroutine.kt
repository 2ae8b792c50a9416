/*
 * A suspending function object that, when run in a coroutine, fetches one party's contribution
 * list and hands each emission to a RankDataCollector built from the stored id, handler and
 * callback.
 */
package com.syrabex.applive.business.ranklist

import com.syrabex.applive.server.api.LiveApiRepoKt
import kotlinx.coroutines.CoroutineScope

/**
 * 协程：初始化贡献榜数据
 */
internal class RankDataInitCoroutine(
        partyId: Long,
        messageHandler: PartyRankMessageHandler,
        callback: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    val mPartyId = partyId
    val mMessageHandler = messageHandler
    val mCallback = callback


    override suspend fun invoke(scope: CoroutineScope) {
        LiveApiRepoKt.get()
                .getPartyContributionList(mPartyId)
                .collect(RankDataCollector(mPartyId, mMessageHandler, mCallback)
                )
    }

}
