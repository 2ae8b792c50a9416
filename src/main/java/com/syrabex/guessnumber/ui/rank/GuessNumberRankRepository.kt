/*
 * Fetches rank info from the network service and hands it to callers as a Flow of Results. The
 * service value, or any exception thrown while getting it, is wrapped in an Observable and passed
 * through the shared scheduler transform, then turned into a Flow that runs upstream on the IO
 * dispatcher.
 */
package com.syrabex.guessnumber.ui.rank

import com.syrabex.common.base.repository.BaseRepositoryNothing
import com.syrabex.common.ext.toFlow
import com.syrabex.common.network.Results
import com.syrabex.common.network.RxjavaTransformKotlin
import com.syrabex.guessnumber.entity.RankInfo
import com.syrabex.guessnumber.network.GuessNumberService
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GuessNumberRankRepository @Inject constructor(
    private val appService: GuessNumberService
) : BaseRepositoryNothing() {

    suspend fun getRankInfo(): Flow<Results<RankInfo>> {
        // Catching here turns a thrown service error into an error Observable, so callers receive
        // it through the returned flow rather than as an exception from this call.
        val fetchData = try {
            // Call get method to retrieve data
            val result = appService.getRankInfo()
            Observable.just(result)
        } catch (e: Exception) {
            e.printStackTrace()
            Observable.error(e)
        }
        val obs = fetchData.compose(RxjavaTransformKotlin.getInstance().applySchedulerProcess())

        // Convert to Flow data
        return obs.toFlow().flowOn(context = Dispatchers.IO)
    }
}
