/*
 * Loads one page of history rows from the network service and returns it as a Flow of Results. The
 * service call is passed to the inherited fetchData, then through the shared scheduler
 * transformer, and is then converted to a Flow whose upstream runs on Dispatchers.IO.
 */
package com.syrabex.guessnumber.ui.statistics

import com.syrabex.common.base.repository.BaseRepositoryNothing
import com.syrabex.common.ext.toFlow
import com.syrabex.common.network.Results
import com.syrabex.common.network.RxjavaTransformKotlin
import com.syrabex.guessnumber.entity.HistoryEntity
import com.syrabex.guessnumber.network.GuessNumberService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GuessNumberStatisticsRepository @Inject constructor(private val service: GuessNumberService) :
    BaseRepositoryNothing() {


    /**
     * pageNumber and pageSize are forwarded to the service unchanged; the view model asks for page
     * 1 with 20 rows.
     */
    suspend fun getStatisticsList(pageNumber: Int, pageSize: Int):
            Flow<Results<List<HistoryEntity>>> = fetchData {
        service.getStatisticsList(pageNumber, pageSize)
    }.compose(RxjavaTransformKotlin.getInstance().applySchedulerProcess()).toFlow().flowOn(Dispatchers.IO)
}
