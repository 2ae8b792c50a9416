/*
 * Holds the statistics screen state as a StateFlow that starts as Idle and is exposed read-only.
 * Construction starts a single load of the first page, and each emitted Results is turned into
 * Content or Error.
 */
package com.syrabex.guessnumber.ui.statistics

import androidx.lifecycle.viewModelScope
import com.syrabex.common.base.viewmodel.BaseViewModel
import com.syrabex.common.network.Results
import com.syrabex.guessnumber.entity.HistoryEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GuessNumberStatisticsViewModel @Inject constructor(private val repository: GuessNumberStatisticsRepository) :
    BaseViewModel() {

    private val mutableState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Idle)
    val state: StateFlow<UiState>
        get() = mutableState


    /**
     * The load starts in init, so collectors attached later may never observe Idle.
     */
    init {
        loadData()
    }

    private fun loadData() {
        viewModelScope.launch {
            // Loading is set before collection begins; each emission then overwrites it. Only the
            // first page is ever requested here.
            mutableState.value = UiState.Loading
            repository.getStatisticsList(1, 20).collect(ResultCollector())
        }
    }

    private inner class ResultCollector : FlowCollector<Results<List<HistoryEntity>>> {
        override suspend fun emit(value: Results<List<HistoryEntity>>) {
            // Each emission replaces the state outright, so if the flow emits more than once, the
            // last result wins.
            when (value) {
                is Results.Failure -> {
                    mutableState.value = UiState.Error(value.error)
                }

                is Results.Success -> {
                    mutableState.value = UiState.Content(value.data)
                }
            }
        }
    }
}
