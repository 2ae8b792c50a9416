package com.syrabex.common.base.repository

import io.reactivex.Observable

/**
 * 既无 [IRemoteDataSource] 也无 [ILocalDataSource]
 */
open class BaseRepositoryNothing : IRepository {

    /**
     * Runs the call at once; its result, or the exception it throws, is wrapped in an Observable.
     */
    protected suspend fun <T> fetchData(block: suspend () -> T): Observable<T> {
        return try {
            Observable.just(block())
        } catch (e: Exception) {
            e.printStackTrace()
            Observable.error(e)
        }
    }
}
