/*
 * Turns the Retrofit report calls into flows of Results. Each function makes its suspend call at
 * once, wraps the response or exception in an Observable, applies the shared scheduler transform
 * and converts the result to a Flow. The companion lets code outside injection fetch the
 * singleton-component instance through the ReportHttpCallback entry point.
 */
package com.syrabex.report.http

import com.syrabex.common.ext.toFlow
import com.syrabex.common.network.Results
import com.syrabex.common.network.RxjavaTransformKotlin
import com.syrabex.libbase.base.application.BaseApplication
import com.syrabex.libservice.server.impl.bean.NullResult
import com.syrabex.report.entity.ReportOptionBean
import com.syrabex.report.request.ReportRequest
import dagger.hilt.android.EntryPointAccessors
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class ReportApi2 @Inject constructor(
    private val reportApiKt: ReportApiKt
) {
    suspend fun fetchReportOptionList(): Flow<Results<List<ReportOptionBean>>> {
        return try {
            // The request runs here, when this function is called, not when the flow is collected;
            // flowOn(Dispatchers.IO) only applies to the converted stream.
            Observable.just(reportApiKt.getReportOptionList())
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed call becomes an error Observable, so collectors receive it through the same
            // transform instead of it being thrown.
            Observable.error(e)
        }.compose(RxjavaTransformKotlin.getInstance().applySchedulerProcess())
            .toFlow()
            .flowOn(Dispatchers.IO)
    }

    suspend fun submitReport(
        request: ReportRequest
    ): Flow<Results<NullResult>> {
        return try {
            Observable.just(reportApiKt.report(request))
        } catch (e: Exception) {
            e.printStackTrace()
            Observable.error(e)
        }.compose(RxjavaTransformKotlin.getInstance().applySchedulerProcess())
            .toFlow()
            .flowOn(Dispatchers.IO)
    }


    companion object {

        // Resolves the Hilt-provided instance for callers outside of injection.
        fun getInstance(): ReportApi2 {
            val application = BaseApplication.getInstance()
            val appEntryPoint: ReportHttpCallback = EntryPointAccessors.fromApplication(
                application, ReportHttpCallback::class.java
            )
            return appEntryPoint.getReportRepository()
        }
    }



}
