/*
 * Loads call records and marks missed calls read through the repository, exposing the list outcome
 * as a StateFlow. requestCallRecord may first publish Loading, then collects the repository flow
 * in viewModelScope with a RecordListResultCollector, which writes Content or Error into
 * mutableState. Results of markCallRecordRead go only to ReadMarkResultCollector and never change
 * the state.
 */
package com.syrabex.appmessage.business.callrecord

import androidx.lifecycle.viewModelScope
import com.syrabex.appmessage.server.api.MessageApiRepoKt
import com.syrabex.appmessage.server.request.CallRecordReadMarkRequest
import com.syrabex.common.base.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CallRecordViewModel @Inject constructor(
        private val repository: MessageApiRepoKt
) : BaseViewModel() {

    /**
     * Public so RecordListResultCollector can write to it; observers read the state view below.
     */
    val mutableState = MutableStateFlow<CallRecordViewState>(CallRecordViewState.Idle)

    val state: StateFlow<CallRecordViewState> = mutableState

    /**
     * 请求通话记录列表
     */
    fun requestCallRecord(showLoading: Boolean, searchType: Int) {
        // Without showLoading, the current state stays in place until the result replaces it.
        if (showLoading) {
            mutableState.value = CallRecordViewState.Loading
        }
        viewModelScope.launch {
            repository.requestCallRecord(searchType)
                    .collect(RecordListResultCollector(this@CallRecordViewModel, searchType))
        }
    }

    /**
     * 标记未接来电已读
     */
    fun markCallRecordRead(request: CallRecordReadMarkRequest) {
        viewModelScope.launch {
            repository.markCallRecordRead(request)
                    .collect(ReadMarkResultCollector)
        }
    }

    companion object {
        const val TAG = "CallRecordViewModel"
    }
}
