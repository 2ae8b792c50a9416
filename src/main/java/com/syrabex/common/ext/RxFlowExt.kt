package com.syrabex.common.ext

import com.syrabex.common.network.Results
import io.reactivex.Observable
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * 将 [Observable] 转成 [Flow]：每个数据发出 [Results.Success]，出错时发出 [Results.Failure] 后结束，
 * 停止收集时取消订阅
 */
fun <T : Any> Observable<T>.toFlow(): Flow<Results<T>> = callbackFlow {
    val disposable = subscribe({
        trySend(Results.success(it))
    }, {
        trySend(Results.failure(it))
        close()
    }, {
        close()
    })
    awaitClose { disposable.dispose() }
}
