/*
 * Adapts the suspend Retrofit calls of MessageApiKt into Flows. Each method performs the call at
 * once and wraps the result or caught exception in an Observable. It then applies the shared
 * scheduler transform and converts to a Flow that runs on Dispatchers.Default.
 */
package com.syrabex.appmessage.server.api

import com.syrabex.appmessage.server.request.CallRecordReadMarkRequest
import com.syrabex.common.ext.toFlow
import com.syrabex.common.network.RxjavaTransformKotlin

import io.reactivex.Observable

import javax.inject.Inject

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class MessageApiRepoKt @Inject constructor(val messageApi: MessageApiKt) {

    /**
     * 通话记录标记已读
     */
    suspend fun markCallRecordRead(request: CallRecordReadMarkRequest) = try {
        // The network call runs when this suspend function is invoked, not when the returned Flow
        // is collected; collectors only receive its outcome.
        Observable.just(messageApi.markCallRecordRead(request))
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        // Exceptions become an error emission instead of being thrown, so callers see failures
        // while collecting the Flow.
        Observable.error(e)
    }.compose(RxjavaTransformKotlin.getInstance().applySchedulerProcess()).toFlow().flowOn(Dispatchers.Default)

    /**
     * Same pattern as markCallRecordRead, with searchType passed through unchanged.
     */
    suspend fun requestCallRecord(searchType: Int) = try {
        Observable.just(messageApi.requestCallRecord(searchType))
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        Observable.error(e)
    }.compose(RxjavaTransformKotlin.getInstance().applySchedulerProcess()).toFlow().flowOn(Dispatchers.Default)

}
