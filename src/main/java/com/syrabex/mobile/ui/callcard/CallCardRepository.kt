/*
 * Fetches the call-card coupon from AppService and hands it to callers as a Flow of Results. Both
 * the view model and the floating view collect this same stream and branch on success or failure
 * themselves.
 */
package com.syrabex.mobile.ui.callcard

import com.syrabex.common.base.repository.BaseRepositoryNothing
import com.syrabex.common.ext.toFlow
import com.syrabex.common.network.Results
import com.syrabex.common.network.RxjavaTransformKotlin
import com.syrabex.mobile.network.AppService
import com.syrabex.modernize.api.model.CallCardCouponBean
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class CallCardRepository @Inject constructor(private val appService: AppService) : BaseRepositoryNothing() {

    suspend fun getCallCardCoupon(): Flow<Results<CallCardCouponBean>> {
        val fetchData = fetchData {
            appService.getCallCardCoupon()
        }
        // The scheduler transform is applied before the result is turned into a Flow, and
        // flowOn(Dispatchers.IO) runs the upstream work on the IO dispatcher instead of the
        // collector's.
        return fetchData.compose(RxjavaTransformKotlin.getInstance().applySchedulerProcess())
            .toFlow().flowOn(Dispatchers.IO)
    }
}
