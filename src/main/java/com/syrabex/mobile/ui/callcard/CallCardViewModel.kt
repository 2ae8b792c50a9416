/*
 * Drives the call-card state. loadData sets the state to Loading and then collects the repository
 * flow, and CouponStateCollector writes each emitted result into mutableState as Content or Error.
 */
package com.syrabex.mobile.ui.callcard

import androidx.lifecycle.viewModelScope
import com.syrabex.common.base.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CallCardViewModel @Inject constructor(
    private val repository: CallCardRepository
) : BaseViewModel() {

    /**
     * Internal so that CouponStateCollector can write it; it stays Idle until loadData first runs.
     */
    internal val mutableState = MutableStateFlow<CallCardState>(CallCardState.Idle)
    val uiState: StateFlow<CallCardState> = mutableState

    /**
     * Each call launches a new collection and earlier ones are not cancelled here, so repeated
     * calls can overlap.
     */
    fun loadData() {
        viewModelScope.launch {
            mutableState.value = CallCardState.Loading
            repository.getCallCardCoupon()
                .collect(CouponStateCollector(this@CallCardViewModel))
        }
    }
}
