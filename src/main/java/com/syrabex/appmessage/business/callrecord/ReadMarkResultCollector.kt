/*
 * Consumes read-mark results: success does nothing, and a failure is only logged under the view
 * model's tag, falling back to a localized unknown-error string when the error has no message.
 */
package com.syrabex.appmessage.business.callrecord

import com.syrabex.appmessage.R
import com.syrabex.common.network.Results
import com.syrabex.libbase.utils.StringUtil
import com.syrabex.libbase.utils.logger.L
import kotlinx.coroutines.flow.FlowCollector

object ReadMarkResultCollector : FlowCollector<Results<Any?>> {

    override suspend fun emit(value: Results<Any?>) = handleResult(value)

    private fun handleResult(results: Results<Any?>) {
        if (results is Results.Success) {

        } else if (results is Results.Failure) {
            L.d(CallRecordViewModel.TAG, results.error.message ?: StringUtil.getString(R.string.server_exception_unknown))
        }
    }
}
