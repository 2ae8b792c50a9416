/*
 * Sends the prop status switch request and exposes its outcome as a Flow of Results. The service
 * call's result is wrapped in an Observable and passed through the shared RxJava transformer. It
 * is then converted to a Flow whose upstream runs on Dispatchers.IO.
 */
package com.syrabex.mobile.ui.weeklycardaward

import com.syrabex.common.base.repository.BaseRepositoryNothing
import com.syrabex.common.ext.toFlow
import com.syrabex.common.network.Results
import com.syrabex.common.network.RxjavaTransformKotlin
import com.syrabex.libservice.server.impl.bean.ServerResult
import com.syrabex.mobile.network.AppService
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class WeeklyCardSuccessRepository @Inject constructor(
    private val appService: AppService
) : BaseRepositoryNothing() {
    suspend fun postSwitchPropStatus(id: Long, useStatusCode: Int): Flow<Results<Any>> {
        return run {
                // The service call runs immediately inside this suspend function, before the
                // Observable exists. A thrown exception becomes an error Observable, so the
                // failure still travels down the same chain.
                try {
                    Observable.just<ServerResult<Any>>(
                        appService.postSwitchPropStatus(id, useStatusCode)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    Observable.error<ServerResult<Any>>(e)
                }
            }.compose(RxjavaTransformKotlin.getInstance().applySchedulerProcess<Any>())
            .toFlow().flowOn(Dispatchers.IO)
    }
}
