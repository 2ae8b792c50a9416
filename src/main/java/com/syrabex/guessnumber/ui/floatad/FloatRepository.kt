/*
 * Fetches one game batch from the service and exposes it as a flow of results. If the service call
 * throws, the exception is turned into an error observable. Both the success and the error path
 * then go through the shared scheduler transform and become a flow that runs on the IO dispatcher.
 */
package com.syrabex.guessnumber.ui.floatad

import com.syrabex.common.base.repository.BaseRepositoryNothing
import com.syrabex.common.ext.toFlow
import com.syrabex.common.network.Results
import com.syrabex.common.network.RxjavaTransformKotlin
import com.syrabex.guessnumber.entity.GameInfo
import com.syrabex.guessnumber.network.GuessNumberService
import com.syrabex.libservice.server.impl.bean.ServerResult
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class FloatRepository @Inject constructor(
    private val appService: GuessNumberService
) : BaseRepositoryNothing() {

    suspend fun getGameBatch(): Flow<Results<GameInfo>> {
        return try {
            val result = appService.getGameBatch()
            Observable.just(result)
        } catch (e: Exception) {
            e.printStackTrace()
            // The exception is printed and then sent downstream as an error instead of being
            // thrown to the caller.
            Observable.error(e)
        }.compose(RxjavaTransformKotlin.getInstance().applySchedulerProcess<GameInfo>())
            .toFlow()
            .flowOn(Dispatchers.IO)
    }

}
