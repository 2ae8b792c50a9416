/*
 * Turns two AppService calls, one that fetches the weekly card and one that receives it, into
 * Flows of Results. Each method wraps the service's return value in an Observable, applies the
 * shared scheduler transform, converts the Observable to a Flow and runs its upstream on
 * Dispatchers.IO.
 */
package com.syrabex.mobile.ui.weeklycard

import com.syrabex.common.base.repository.IRemoteDataSource
import com.syrabex.common.ext.toFlow
import com.syrabex.common.network.Results
import com.syrabex.common.network.RxjavaTransformKotlin
import com.syrabex.mobile.network.AppService
import com.syrabex.modernize.api.model.WeeklyCardData
import com.syrabex.modernize.api.model.WeeklyCardReceiveResult
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class WeeklyCardDataSource @Inject constructor(private val appService: AppService) : IRemoteDataSource {

    suspend fun fetchWeeklyCard(): Flow<Results<WeeklyCardData>> {
        // The service is called as soon as this method runs, not when the Flow is collected. An
        // exception it throws is printed and then emitted as an Observable error.
        return try {
            Observable.just(appService.getPrivilegeCard())
        } catch (e: Exception) {
            e.printStackTrace()
            Observable.error(e)
        }
            .compose(RxjavaTransformKotlin.getInstance().applySchedulerProcess())
            .toFlow()
            .flowOn(Dispatchers.IO)
    }

    /**
     * Uses the same pipeline as fetchWeeklyCard, but calls postPrivilegeCard.
     */
    suspend fun receiveWeeklyCard(): Flow<Results<WeeklyCardReceiveResult>> {
        return try {
            Observable.just(appService.postPrivilegeCard())
        } catch (e: Exception) {
            e.printStackTrace()
            Observable.error(e)
        }
            .compose(RxjavaTransformKotlin.getInstance().applySchedulerProcess())
            .toFlow()
            .flowOn(Dispatchers.IO)
    }

}
