/*
 * Turns each repository result into CallCardViewModel state: a Failure becomes Error with the same
 * throwable, and a Success becomes Content with its possibly null data.
 */
package com.syrabex.mobile.ui.callcard

import com.syrabex.common.network.Results
import com.syrabex.modernize.api.model.CallCardCouponBean
import kotlinx.coroutines.flow.FlowCollector

class CouponStateCollector(private val model: CallCardViewModel) : FlowCollector<Results<CallCardCouponBean>> {
    override suspend fun emit(value: Results<CallCardCouponBean>) {
        when (value) {
            is Results.Failure -> {
                model.mutableState.value = CallCardState.Error(value.error)
            }
            is Results.Success -> {
                model.mutableState.value = CallCardState.Content(value.data)
            }
        }
    }
}
