/*
 * Turns each list result for one request into view state. Success becomes Content tagged with the
 * request's searchType, with a null list replaced by an empty one, and failure becomes Error. A
 * result that is neither Success nor Failure leaves the state unchanged.
 */
package com.syrabex.appmessage.business.callrecord

import com.syrabex.appmessage.server.result.CallRecordItemBean
import com.syrabex.common.network.Results
import kotlinx.coroutines.flow.FlowCollector

class RecordListResultCollector(
        private val viewModel: CallRecordViewModel,
        private val searchType: Int
) : FlowCollector<Results<List<CallRecordItemBean>?>> {

    override suspend fun emit(value: Results<List<CallRecordItemBean>?>) = handleResult(value)

    private fun handleResult(results: Results<List<CallRecordItemBean>?>) {
        if (results is Results.Success) {
            viewModel.mutableState.value = CallRecordViewState.Content(searchType, results.data ?: emptyList())
        } else if (results is Results.Failure) {
            viewModel.mutableState.value = CallRecordViewState.Error(results.error)
        }
    }
}
