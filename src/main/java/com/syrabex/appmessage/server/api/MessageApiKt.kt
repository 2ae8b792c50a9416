/*
 * Retrofit service for call history, with suspend calls that return ServerResult: one fetches
 * records filtered by searchType and the other marks records read.
 */
package com.syrabex.appmessage.server.api

import com.syrabex.appmessage.server.request.CallRecordReadMarkRequest
import com.syrabex.appmessage.server.result.CallRecordItemBean
import com.syrabex.common.network.RefactorNet
import com.syrabex.libservice.server.impl.bean.ServerResult

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MessageApiKt {

    companion object {
        // 我接听的通话
        @JvmStatic
        val CALL_SEARCH_TYPE_RECEIVE = 1
        // 我拨打的通话
        @JvmStatic
        val CALL_SEARCH_TYPE_SEND = 2
        // 未接来电
        @JvmStatic
        val CALL_SEARCH_TYPE_MISSED = 3
    }

    /**
     * searchType is sent as a query parameter and takes one of the companion constants.
     */
    @RefactorNet
    @GET("/v1/chat/call/call/callRecordList")
    suspend fun requestCallRecord(@Query("searchType") searchType: Int): ServerResult<MutableList<CallRecordItemBean>>

    /**
     * The request object is serialized as the request body; the response payload is typed only as
     * Any.
     */
    @RefactorNet
    @POST("/v1/chat/call/call/callRecordRead")
    suspend fun markCallRecordRead(@Body request: CallRecordReadMarkRequest): ServerResult<Any>

}
