/*
 * Wraps two service requests as Flows of Results for the discount card screen. Each method calls
 * AppService directly, puts the outcome in an Rx Observable, and passes it through the shared
 * scheduler transformer. The Observable is then converted to a Flow that runs upstream on
 * Dispatchers.Default.
 */
package com.syrabex.mobile.ui.discountcard

import com.syrabex.common.base.repository.BaseRepositoryNothing
import com.syrabex.common.ext.toFlow
import com.syrabex.common.network.Results
import com.syrabex.common.network.RxjavaTransformKotlin
import com.syrabex.libservice.server.entity.UserBean
import com.syrabex.mobile.network.AppService
import com.syrabex.modernize.api.model.WeeklyCardData
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class CallDiscountCardRepository @Inject constructor(private val appService: AppService) : BaseRepositoryNothing() {

    suspend fun getPrivilegeCard(): Flow<Results<WeeklyCardData>> {
        // The service call runs here, when the method is called, not when the returned flow is
        // collected. A thrown exception becomes an error Observable, so the caller sees it through
        // the flow instead of catching it.
        val fetchData = try {
            val result = appService.getPrivilegeCard()
            Observable.just(result)
        } catch (ex: Exception) {
            ex.printStackTrace()
            Observable.error(ex)
        }
        return fetchData.compose(RxjavaTransformKotlin.getInstance().applySchedulerProcess())
            .toFlow().flowOn(Dispatchers.Default)
    }

    suspend fun getUserHome(userId: Long, userType: Int, token: String):
            Flow<Results<UserBean>> {
        // Same eager call and error wrapping as in getPrivilegeCard.
        val fetchData = try {
            val result = appService.getUserHome(userId, userType, token)
            Observable.just(result)
        } catch (ex: Exception) {
            ex.printStackTrace()
            Observable.error(ex)
        }
        return fetchData.compose(RxjavaTransformKotlin.getInstance().applySchedulerProcess())
            .toFlow().flowOn(Dispatchers.Default)
    }
}
