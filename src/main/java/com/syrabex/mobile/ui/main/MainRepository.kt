package com.syrabex.mobile.ui.main

import com.syrabex.common.base.repository.BaseRepositoryNothing
import com.syrabex.common.ext.toFlow
import com.syrabex.common.network.Results
import com.syrabex.common.network.RxjavaTransformKotlin
import com.syrabex.mobile.network.AppService
import com.syrabex.modernize.api.model.WeeklyCardData
import com.syrabex.modernize.api.model.WeeklyCardReceiveResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Thin pass-through to AppService; both calls run through fetchData and the shared result
 * transform, and each response comes out as a Flow of Results collected on the IO dispatcher.
 */
class MainRepository @Inject constructor(private val appService: AppService) : BaseRepositoryNothing() {

    suspend fun getPrivilegeCard(): Flow<Results<WeeklyCardData>> {
        return fetchData {
            appService.getPrivilegeCard()
        }.compose(RxjavaTransformKotlin.getInstance().applySchedulerProcess()).toFlow().flowOn(Dispatchers.IO)
    }

    /**
     * Posts the privilege card request; the result type is the same WeeklyCardReceiveResult that
     * CardState.Content carries.
     */
    suspend fun postPrivilegeCard(): Flow<Results<WeeklyCardReceiveResult>> {
        return fetchData {
            appService.postPrivilegeCard()
        }.compose(RxjavaTransformKotlin.getInstance().applySchedulerProcess()).toFlow().flowOn(Dispatchers.IO)
    }
}
