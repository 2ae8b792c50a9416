/*
 * Declares the Retrofit endpoints that read report options and post a report; both suspend and
 * return ServerResult envelopes.
 */
package com.syrabex.report.http

import com.syrabex.common.network.RefactorNet
import com.syrabex.libservice.server.impl.bean.NullResult
import com.syrabex.libservice.server.impl.bean.ServerResult
import com.syrabex.report.entity.ReportOptionBean
import com.syrabex.report.request.ReportRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ReportApiKt {

    @RefactorNet
    @GET("/v1/user/reportConfig")
    suspend fun getReportOptionList(): ServerResult<List<ReportOptionBean>>

    /**
     * Sends the ReportRequest as the request body; the response carries only a NullResult payload.
     */
    @RefactorNet
    @POST("/v1/user/report")
    suspend fun report(
        @Body request: ReportRequest
    ): ServerResult<NullResult>


}
