/*
 * Fetches the game code for the current user from the API and returns it as a coroutine Flow of
 * Results. The API call runs directly inside the suspend function. Its outcome, a value or an
 * exception, is wrapped in an Observable, passed through the shared scheduler transform, then
 * turned into a Flow that runs upstream on Dispatchers.Default.
 */
package com.syrabex.baishungame.business

import com.syrabex.common.base.repository.IRemoteDataSource
import com.syrabex.common.ext.toFlow
import com.syrabex.common.network.Results
import com.syrabex.common.network.RxjavaTransformKotlin
import com.syrabex.libbase.server.ServerManager
import com.syrabex.libservice.utils.UserUtil
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class BaiShunRemoteDataSource(
    private val apiService: BaiShunApiService = ServerManager.get().retrofit.create(BaiShunApiService::class.java)
) : IRemoteDataSource {

    suspend fun getBaiShunCode(): Flow<Results<String>> {
        // A failed call becomes Observable.error, so the caller gets the failure through the flow
        // rather than as an exception thrown from here.
        val fetchData = try {
            val result = apiService.getBaiShunCode(UserUtil.getUserId2().toString())
            Observable.just(result)
        } catch (ex: Exception) {
            ex.printStackTrace()
            Observable.error(ex)
        }
        return fetchData.compose(RxjavaTransformKotlin.getInstance().applySchedulerProcess())
            .toFlow()
            .flowOn(Dispatchers.Default)
    }
}
