/*
 * Exposes a weekly card lookup, registered under a router path, that other modules call
 * synchronously. init pulls AppService from the Hilt application graph and must run first;
 * otherwise getWeeklyCardData returns null. The lookup wraps the privilege card response in an
 * Observable, applies the shared scheduler transform, converts it to a Flow and blocks for the
 * first value, returning data only for a Success result.
 */
package com.syrabex.mobile.arouter

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.syrabex.common.ext.toFlow
import com.syrabex.common.network.Results
import com.syrabex.common.network.RxjavaTransformKotlin
import com.syrabex.mobile.network.AppService
import com.syrabex.modernize.api.interfaces.WeeklyCardDataService
import com.syrabex.modernize.api.model.WeeklyCardData
import dagger.hilt.android.EntryPointAccessors
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

@Route(path = "/app/weeklycard/RechargeWithWeeklyCard")
class RechargeWithWeeklyCardService : WeeklyCardDataService {

    private var appService: AppService? = null

    override fun init(context: Context?) {
        // A null context throws here, since the entry point can only be read from the application.
        val app = context?.applicationContext ?: throw IllegalStateException()
        val entryPoint = EntryPointAccessors.fromApplication(
            app,
            AppServiceEntryPoint::class.java
        )
        appService = entryPoint.getAppService()
    }


    override fun getWeeklyCardData(): WeeklyCardData? {
        // Blocks the calling thread until the privilege card request completes
        return runBlocking {
            val appService = appService ?: return@runBlocking null
            // A call that throws is printed and turned into an error Observable, so it enters the
            // same transform chain.
            val fetchData = try {
                Observable.just(appService.getPrivilegeCard())
            } catch (ex: Exception) {
                ex.printStackTrace()
                Observable.error(ex)
            }
            fetchData
                .compose(RxjavaTransformKotlin.getInstance().applySchedulerProcess())
                .toFlow()
                .flowOn(Dispatchers.IO)
                .first()
        }.let { response ->
            return if (response is Results.Success) {
                response.data
            } else {
                null
            }
        }
    }
}
