/*
 * Receives the rank request result for one party. If the user is still in that party, it replaces
 * the handler's daily and seven-day lists with the first RANK_COUNT entries of each and then runs
 * the refresh callback.
 */
package com.syrabex.applive.business.ranklist

import com.syrabex.applive.server.result.PartyContributionBean
import com.syrabex.common.network.Results
import com.syrabex.libbase.utils.logger.L
import com.syrabex.libservice.manager.party.PartyManager

import kotlinx.coroutines.flow.FlowCollector

internal class RankDataCollector(
    private val partyId: Long,
    private val handler: PartyRankMessageHandler,
    private val callback: () -> Unit
) : FlowCollector<Results<PartyContributionBean>> {

    override suspend fun emit(value: Results<PartyContributionBean>) {
        // 房间已切换时丢弃结果
        if (PartyManager.getInstance().partyId != partyId) {
            return
        }
        when (value) {
            is Results.Success -> {
                // Null data or a null list is treated as empty, which clears the corresponding
                // handler list.
                val todayRankList = value.data?.todayList ?: emptyList()
                val sevenDayRankList = value.data?.sevenDayList ?: emptyList()
                handler.todayRankList.clear()
                if (todayRankList.isNotEmpty()) {
                    handler.todayRankList.addAll(todayRankList.subList(0, Math.min(todayRankList.size, PartyRankMessageHandler.RANK_COUNT)))
                }
                handler.sevenDayRankList.clear()
                if (sevenDayRankList.isNotEmpty()) {
                    handler.sevenDayRankList.addAll(sevenDayRankList.subList(0, Math.min(sevenDayRankList.size, PartyRankMessageHandler.RANK_COUNT)))
                }
                callback()
            }
            is Results.Failure -> {
                // A failure is only logged: the lists keep their previous contents and the
                // callback does not run.
                L.d(PartyRankMessageHandler.TAG, value.error.message ?: "unknown error")
            }
        }
    }

}
