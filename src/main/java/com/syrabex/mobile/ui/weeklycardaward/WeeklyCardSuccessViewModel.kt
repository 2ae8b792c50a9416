/*
 * Runs the switch request in viewModelScope and publishes its progress as a StateFlow of
 * WeeklyCardSuccessState. Each call first emits Loading, then maps each Results item from the
 * repository to Content or Error tagged with the same id.
 */
package com.syrabex.mobile.ui.weeklycardaward

import androidx.lifecycle.viewModelScope
import com.syrabex.common.base.viewmodel.BaseViewModel
import com.syrabex.common.network.Results
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WeeklyCardSuccessViewModel @Inject constructor(
    private val repository: WeeklyCardSuccessRepository
) : BaseViewModel() {
    /**
     * Starts at Idle. StateFlow keeps only the latest value, so overlapping calls overwrite each
     * other's states.
     */
    private val _stateFlow = MutableStateFlow<WeeklyCardSuccessState>(WeeklyCardSuccessState.Idle)
    val stateFlow: StateFlow<WeeklyCardSuccessState> = _stateFlow

    fun postSwitchPropStatus(id: Long, useStatusCode: Int) {
        viewModelScope.launch {
            _stateFlow.value = WeeklyCardSuccessState.Loading(id)
            repository.postSwitchPropStatus(id, useStatusCode)
                .collect {
                    // Results variants other than Failure and Success are ignored and leave the
                    // current state unchanged.
                    when (it) {
                        is Results.Failure -> {
                            _stateFlow.value = WeeklyCardSuccessState.Error(it.error, id)
                        }

                        is Results.Success -> {
                            _stateFlow.value = WeeklyCardSuccessState.Content(id)
                        }
                        else -> {}
                    }
                }
        }
    }
}
