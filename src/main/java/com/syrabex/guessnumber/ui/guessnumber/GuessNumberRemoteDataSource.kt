/*
 * Wraps each GuessNumberService request in an RxJava Observable and hands it to coroutine callers
 * as a Flow of Results. Every method follows the same sequence: call the service, turn a thrown
 * exception into an error Observable after printing its stack trace, apply the shared transformer
 * from RxjavaTransformKotlin, then convert with toFlow. flowOn(Dispatchers.IO) puts the collection
 * of that flow on the IO dispatcher.
 */
package com.syrabex.guessnumber.ui.guessnumber

import com.syrabex.common.base.repository.IRemoteDataSource
import com.syrabex.common.ext.toFlow
import com.syrabex.common.network.Results
import com.syrabex.common.network.RxjavaTransformKotlin
import com.syrabex.guessnumber.entity.GameInfo
import com.syrabex.guessnumber.entity.HistoryEntity
import com.syrabex.guessnumber.entity.ParticipateBody
import com.syrabex.guessnumber.network.GuessNumberService
import com.syrabex.libservice.server.entity.UserBean
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class GuessNumberRemoteDataSource @Inject constructor(private val appService: GuessNumberService) : IRemoteDataSource {

    suspend fun getGameBatch(): Flow<Results<GameInfo>> {
        return try {
            // The service call runs as soon as this function is invoked, before the Observable
            // exists. Observable.just then replays that already obtained value to the subscriber.
            Observable.just(appService.getGameBatch())
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed call becomes an error Observable, so the failure reaches the collector
            // through the same compose and toFlow chain instead of escaping this function.
            Observable.error(e)
        }
                .compose(RxjavaTransformKotlin.getInstance().applySchedulerProcess())
                .toFlow()
                .flowOn(Dispatchers.IO)
    }


    /**
     * userId, userType and token are forwarded unchanged to the service.
     */
    suspend fun getUserInfo(userId: Long, userType: Int, token: String): Flow<Results<UserBean>> {
        return try {
            Observable.just(appService.getUserInfo(userId, userType, token))
        } catch (e: Exception) {
            e.printStackTrace()
            Observable.error(e)
        }
                .compose(RxjavaTransformKotlin.getInstance().applySchedulerProcess())
                .toFlow()
                .flowOn(Dispatchers.IO)
    }

    suspend fun postParticipate(body: ParticipateBody): Flow<Results<GameInfo>> {
        return try {
            Observable.just(appService.postParticipate(body))
        } catch (e: Exception) {
            e.printStackTrace()
            Observable.error(e)
        }
                .compose(RxjavaTransformKotlin.getInstance().applySchedulerProcess())
                .toFlow()
                .flowOn(Dispatchers.IO)
    }

    /**
     * The paging values are passed through as given; this method does no range checking.
     */
    suspend fun getStatisticsList(pageNumber: Int, pageSize: Int): Flow<Results<List<HistoryEntity>>> {
        return try {
            Observable.just(appService.getStatisticsList(pageNumber, pageSize))
        } catch (e: Exception) {
            e.printStackTrace()
            Observable.error(e)
        }
                .compose(RxjavaTransformKotlin.getInstance().applySchedulerProcess())
                .toFlow()
                .flowOn(Dispatchers.IO)
    }

}
